/*
 * Builds PersonalInformationAddressViewModel instances whose only dependency is a Context. get
 * fetches the Context from the provider on every call and hands it to newInstance. The static
 * create and newInstance let wiring code skip the constructor or the provider respectively.
 */
package com.jaldavex.account.features.personalinformation.ui.address;

import android.content.Context;

import javax.inject.Provider;

public final class PersonalInformationAddressViewModelFactory {
    private final Provider<Context> contextProvider;

    public PersonalInformationAddressViewModelFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PersonalInformationAddressViewModelFactory create(Provider<Context> contextProvider) {
        return new PersonalInformationAddressViewModelFactory(contextProvider);
    }

    public static PersonalInformationAddressViewModel newInstance(Context context) {
        return new PersonalInformationAddressViewModel(context);
    }

    public PersonalInformationAddressViewModel get() {
        return newInstance(this.contextProvider.get());
    }
}

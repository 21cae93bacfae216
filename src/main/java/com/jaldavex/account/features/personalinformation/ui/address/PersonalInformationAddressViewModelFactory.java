package com.jaldavex.account.features.personalinformation.ui.address;

import android.content.Context;

import o30.a_2;

/**
 * Depends on the context alone. get() calls the context source again each time it builds a view
 * model.
 */
public final class PersonalInformationAddressViewModelFactory {
    private final a_2<Context> contextProvider;

    public PersonalInformationAddressViewModelFactory(a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PersonalInformationAddressViewModelFactory create(a_2<Context> contextProvider) {
        return new PersonalInformationAddressViewModelFactory(contextProvider);
    }

    public static PersonalInformationAddressViewModel newInstance(Context context) {
        return new PersonalInformationAddressViewModel(context);
    }

    public PersonalInformationAddressViewModel get() {
        return newInstance(this.contextProvider.get());
    }
}

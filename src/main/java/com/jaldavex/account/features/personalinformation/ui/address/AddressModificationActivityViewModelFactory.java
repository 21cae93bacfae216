/*
 * Builds AddressModificationActivityViewModel instances from injected dependencies plus one value
 * given at call time. get pulls a Context and a PersonalInformationManager from their providers
 * and pairs them with the caller's SavedStateHandle. newInstance is the static construction step
 * that get delegates to, and it can be used directly when all three values are already at hand.
 */
package com.jaldavex.account.features.personalinformation.ui.address;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;
import personalinfo.PersonalInformationManager;

public final class AddressModificationActivityViewModelFactory {
    private final Provider<Context> contextProvider;
    private final Provider<PersonalInformationManager> storeProvider;

    public AddressModificationActivityViewModelFactory(Provider<Context> contextProvider, Provider<PersonalInformationManager> storeProvider) {
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
    }

    public static AddressModificationActivityViewModelFactory create(Provider<Context> contextProvider, Provider<PersonalInformationManager> storeProvider) {
        return new AddressModificationActivityViewModelFactory(contextProvider, storeProvider);
    }

    public static AddressModificationActivityViewModel newInstance(Context context, PersonalInformationManager personalInformationManager, SavedStateHandle savedStateHandle) {
        return new AddressModificationActivityViewModel(context, personalInformationManager, savedStateHandle);
    }

    /**
     * The providers are read on every call rather than once in the constructor, so each view model
     * gets whatever instances the providers hand out at that moment.
     */
    public AddressModificationActivityViewModel get(SavedStateHandle savedStateHandle) {
        return newInstance(this.contextProvider.get(), this.storeProvider.get(), savedStateHandle);
    }
}

package com.jaldavex.account.features.personalinformation.ui.address;

import android.content.Context;

import androidx.lifecycle.z_2;

import o30.a_2;
import personalinfo.PersonalInformationManager;

/**
 * Holds the sources for the context and the manager. savedStateHandle is passed in on each call
 * and is not stored.
 */
public final class AddressModificationActivityViewModelFactory {
    private final a_2<Context> contextProvider;
    private final a_2<PersonalInformationManager> storeProvider;

    public AddressModificationActivityViewModelFactory(a_2<Context> contextProvider, a_2<PersonalInformationManager> storeProvider) {
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
    }

    public static AddressModificationActivityViewModelFactory create(a_2<Context> contextProvider, a_2<PersonalInformationManager> storeProvider) {
        return new AddressModificationActivityViewModelFactory(contextProvider, storeProvider);
    }

    public static AddressModificationActivityViewModel newInstance(Context context, PersonalInformationManager personalInformationManager, z_2 savedStateHandle) {
        return new AddressModificationActivityViewModel(context, personalInformationManager, savedStateHandle);
    }

    /**
     * Calls get() on both sources every time, so each view model receives whatever those calls
     * return at that moment.
     */
    public AddressModificationActivityViewModel get(z_2 savedStateHandle) {
        return newInstance(this.contextProvider.get(), this.storeProvider.get(), savedStateHandle);
    }
}

package com.jaldavex.account.features.personalinformation.ui.address;

import androidx.lifecycle.z_2;

import o30.a_2;

/**
 * Adapts the factory to AddressModificationActivityViewModel.Factory by passing savedStateHandle
 * through unchanged.
 */
public final class AddressModificationActivityViewModelAssistedFactory implements AddressModificationActivityViewModel.Factory {
    private final AddressModificationActivityViewModelFactory factory;

    @Override
    public AddressModificationActivityViewModel create2(z_2 savedStateHandle) {
        return this.factory.get(savedStateHandle);
    }

    /**
     * The constructor is package-private, so outside code gets instances only through create,
     * which hands the new object to h30.e_2.a.
     */
    AddressModificationActivityViewModelAssistedFactory(AddressModificationActivityViewModelFactory addressModificationActivityViewModelFactory) {
        this.factory = addressModificationActivityViewModelFactory;
    }

    public static a_2<AddressModificationActivityViewModel.Factory> create(AddressModificationActivityViewModelFactory addressModificationActivityViewModelFactory) {
        return h30.e_2.a(new AddressModificationActivityViewModelAssistedFactory(addressModificationActivityViewModelFactory));
    }
}

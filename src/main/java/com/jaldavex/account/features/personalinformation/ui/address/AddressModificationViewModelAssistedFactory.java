package com.jaldavex.account.features.personalinformation.ui.address;

import o30.a_2;

/**
 * Forwards create() to the wrapped factory's get(). Instances come only from create(factory),
 * because the constructor is package-private.
 */
public final class AddressModificationViewModelAssistedFactory implements AddressModificationViewModel.Factory {
    private final AddressModificationViewModelFactory factory;

    AddressModificationViewModelAssistedFactory(AddressModificationViewModelFactory addressModificationViewModelFactory) {
        this.factory = addressModificationViewModelFactory;
    }

    public static a_2<AddressModificationViewModel.Factory> create(AddressModificationViewModelFactory addressModificationViewModelFactory) {
        return h30.e_2.a(new AddressModificationViewModelAssistedFactory(addressModificationViewModelFactory));
    }

    @Override
    public AddressModificationViewModel create() {
        return this.factory.get();
    }
}

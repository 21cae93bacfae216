/*
 * Exposes AddressModificationViewModelFactory through the AddressModificationViewModel.Factory
 * interface, and provide simply delegates to get. Because the constructor is package-private,
 * outside code goes through the static create, which wraps the adapter with
 * app.di.internal.InstanceFactory.of.
 */
package com.jaldavex.account.features.personalinformation.ui.address;

import javax.inject.Provider;

public final class AddressModificationViewModelAssistedFactory implements AddressModificationViewModel.Factory {
    private final AddressModificationViewModelFactory factory;

    AddressModificationViewModelAssistedFactory(AddressModificationViewModelFactory addressModificationViewModelFactory) {
        this.factory = addressModificationViewModelFactory;
    }

    public static Provider<AddressModificationViewModel.Factory> create(AddressModificationViewModelFactory addressModificationViewModelFactory) {
        return app.di.internal.InstanceFactory.of(new AddressModificationViewModelAssistedFactory(addressModificationViewModelFactory));
    }

    @Override
    public AddressModificationViewModel provide() {
        return this.factory.get();
    }
}

/*
 * Adapts AddressModificationActivityViewModelFactory to the
 * AddressModificationActivityViewModel.Factory interface. The instance create takes the caller's
 * SavedStateHandle and forwards it to the wrapped factory's get, which supplies the other
 * dependencies from its providers. The static create wraps a new adapter with
 * app.di.internal.InstanceFactory.of, so injection code receives it as a Provider.
 */
package com.jaldavex.account.features.personalinformation.ui.address;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

public final class AddressModificationActivityViewModelAssistedFactory implements AddressModificationActivityViewModel.Factory {
    private final AddressModificationActivityViewModelFactory factory;

    @Override
    public AddressModificationActivityViewModel create(SavedStateHandle savedStateHandle) {
        return this.factory.get(savedStateHandle);
    }

    /**
     * The constructor is package-private, so outside code gets instances only through create,
     * which hands the new object to app.di.internal.InstanceFactory.a.
     */
    AddressModificationActivityViewModelAssistedFactory(AddressModificationActivityViewModelFactory addressModificationActivityViewModelFactory) {
        this.factory = addressModificationActivityViewModelFactory;
    }

    public static Provider<AddressModificationActivityViewModel.Factory> create(AddressModificationActivityViewModelFactory addressModificationActivityViewModelFactory) {
        return app.di.internal.InstanceFactory.of(new AddressModificationActivityViewModelAssistedFactory(addressModificationActivityViewModelFactory));
    }
}

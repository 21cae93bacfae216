/*
 * Turns a PersonalInformationAddressViewModelFactory into a Provider of the view model's Factory
 * interface. Injection code can hold the Provider and call provide later, and each provide call
 * asks the wrapped factory for a view model.
 */
package com.jaldavex.account.features.personalinformation.ui.address;

import javax.inject.Provider;

/**
 * Bridges the factory to PersonalInformationAddressViewModel.Factory. The constructor is
 * package-private, so callers go through create, which passes the instance to app.di.internal.InstanceFactory.a.
 */
public final class PersonalInformationAddressViewModelAssistedFactory implements PersonalInformationAddressViewModel.Factory {
    private final PersonalInformationAddressViewModelFactory factory;

    PersonalInformationAddressViewModelAssistedFactory(PersonalInformationAddressViewModelFactory personalInformationAddressViewModelFactory) {
        this.factory = personalInformationAddressViewModelFactory;
    }

    public static Provider<PersonalInformationAddressViewModel.Factory> create(PersonalInformationAddressViewModelFactory personalInformationAddressViewModelFactory) {
        return app.di.internal.InstanceFactory.of(new PersonalInformationAddressViewModelAssistedFactory(personalInformationAddressViewModelFactory));
    }

    @Override
    public PersonalInformationAddressViewModel provide() {
        // Nothing is cached here, so every call returns the newly constructed instance from the
        // wrapped factory's get.
        return this.factory.get();
    }
}

package com.jaldavex.account.features.personalinformation.ui.address;

import o30.a_2;

/**
 * Bridges the factory to PersonalInformationAddressViewModel.Factory. The constructor is
 * package-private, so callers go through create, which passes the instance to h30.e_2.a.
 */
public final class PersonalInformationAddressViewModelAssistedFactory implements PersonalInformationAddressViewModel.Factory {
    private final PersonalInformationAddressViewModelFactory factory;

    PersonalInformationAddressViewModelAssistedFactory(PersonalInformationAddressViewModelFactory personalInformationAddressViewModelFactory) {
        this.factory = personalInformationAddressViewModelFactory;
    }

    public static a_2<PersonalInformationAddressViewModel.Factory> create(PersonalInformationAddressViewModelFactory personalInformationAddressViewModelFactory) {
        return h30.e_2.a(new PersonalInformationAddressViewModelAssistedFactory(personalInformationAddressViewModelFactory));
    }

    @Override
    public PersonalInformationAddressViewModel create() {
        return this.factory.get();
    }
}

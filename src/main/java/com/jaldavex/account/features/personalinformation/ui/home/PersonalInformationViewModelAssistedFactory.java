package com.jaldavex.account.features.personalinformation.ui.home;

import o30.a_2;

/**
 * create() takes no arguments and delegates to the wrapped factory's get(), so each call yields a
 * new view model.
 */
public final class PersonalInformationViewModelAssistedFactory implements PersonalInformationViewModel.Factory {
    private final PersonalInformationViewModelFactory factory;

    PersonalInformationViewModelAssistedFactory(PersonalInformationViewModelFactory personalInformationViewModelFactory) {
        this.factory = personalInformationViewModelFactory;
    }

    public static a_2<PersonalInformationViewModel.Factory> create(PersonalInformationViewModelFactory personalInformationViewModelFactory) {
        return h30.e_2.a(new PersonalInformationViewModelAssistedFactory(personalInformationViewModelFactory));
    }

    @Override
    public PersonalInformationViewModel create() {
        return this.factory.get();
    }
}

/*
 * Wraps PersonalInformationViewModelFactory so it satisfies PersonalInformationViewModel.Factory,
 * and provide delegates straight to get. The static create returns the adapter as a Provider
 * through app.di.internal.InstanceFactory.of, which is the only way in from outside the package.
 */
package com.jaldavex.account.features.personalinformation.ui.home;

import javax.inject.Provider;

public final class PersonalInformationViewModelAssistedFactory implements PersonalInformationViewModel.Factory {
    private final PersonalInformationViewModelFactory factory;

    PersonalInformationViewModelAssistedFactory(PersonalInformationViewModelFactory personalInformationViewModelFactory) {
        this.factory = personalInformationViewModelFactory;
    }

    public static Provider<PersonalInformationViewModel.Factory> create(PersonalInformationViewModelFactory personalInformationViewModelFactory) {
        return app.di.internal.InstanceFactory.of(new PersonalInformationViewModelAssistedFactory(personalInformationViewModelFactory));
    }

    @Override
    public PersonalInformationViewModel provide() {
        return this.factory.get();
    }
}

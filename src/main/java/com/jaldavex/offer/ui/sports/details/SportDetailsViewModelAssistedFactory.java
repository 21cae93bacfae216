package com.jaldavex.offer.ui.sports.details;

import androidx.lifecycle.z_2;

import app.di.internal.e_2;

import o30.a_2;

/**
 * Adapts SportDetailsViewModelFactory to SportDetailsViewModel.Factory, which is the type the
 * fragment receives through injectViewModelFactory.
 */
public final class SportDetailsViewModelAssistedFactory implements SportDetailsViewModel.Factory {
    private final SportDetailsViewModelFactory factory;

    /**
     * Package-private, so code outside this package has to go through create().
     */
    SportDetailsViewModelAssistedFactory(SportDetailsViewModelFactory sportDetailsViewModelFactory) {
        this.factory = sportDetailsViewModelFactory;
    }

    public static a_2<SportDetailsViewModel.Factory> create(SportDetailsViewModelFactory sportDetailsViewModelFactory) {
        return e_2.a(new SportDetailsViewModelAssistedFactory(sportDetailsViewModelFactory));
    }

    @Override // com.jaldavex.offer.ui.sports.details.SportDetailsViewModel.Factory
    public SportDetailsViewModel create(z_2 savedStateHandle) {
        return this.factory.createViewModel(savedStateHandle);
    }
}

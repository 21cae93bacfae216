/*
 * Adapts AllOfferSportViewModel_Factory to the AllOfferSportViewModel.Factory interface by
 * forwarding create to createViewModel. The static create wraps a new adapter with
 * InstanceFactory.of so it can be supplied as a Provider.
 */
package com.jaldavex.offer.ui.alloffersport;

import androidx.lifecycle.SavedStateHandle;

import app.di.internal.InstanceFactory;

import javax.inject.Provider;

public final class AllOfferSportViewModel_Factory_Impl implements AllOfferSportViewModel.Factory {
    private final AllOfferSportViewModel_Factory delegate;

    /**
     * Package-private, so code outside this package gets an adapter only through the static
     * create.
     */
    AllOfferSportViewModel_Factory_Impl(AllOfferSportViewModel_Factory allOfferSportViewModel_Factory) {
        this.delegate = allOfferSportViewModel_Factory;
    }

    public static Provider<AllOfferSportViewModel.Factory> create(AllOfferSportViewModel_Factory allOfferSportViewModel_Factory) {
        return InstanceFactory.of(new AllOfferSportViewModel_Factory_Impl(allOfferSportViewModel_Factory));
    }

    @Override // com.jaldavex.offer.ui.alloffersport.AllOfferSportViewModel.Factory
    public AllOfferSportViewModel create(SavedStateHandle savedStateHandle) {
        return this.delegate.createViewModel(savedStateHandle);
    }
}

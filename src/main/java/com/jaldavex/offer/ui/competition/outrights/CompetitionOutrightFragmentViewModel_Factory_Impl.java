/*
 * Adapts CompetitionOutrightFragmentViewModel_Factory to the ViewModelFactory interface that
 * CompetitionOutrightFragmentInjector hands to the fragment. create(handle) forwards to
 * createViewModel, and the static create wraps a new adapter with InstanceFactory.of as a
 * Provider.
 */
package com.jaldavex.offer.ui.competition.outrights;

import androidx.lifecycle.SavedStateHandle;

import app.di.internal.InstanceFactory;

import javax.inject.Provider;

public final class CompetitionOutrightFragmentViewModel_Factory_Impl implements CompetitionOutrightFragmentViewModel.ViewModelFactory {
    private final CompetitionOutrightFragmentViewModel_Factory delegate;

    /**
     * Package-private, leaving the static create as the only way in from other packages.
     */
    CompetitionOutrightFragmentViewModel_Factory_Impl(CompetitionOutrightFragmentViewModel_Factory competitionOutrightFragmentViewModel_Factory) {
        this.delegate = competitionOutrightFragmentViewModel_Factory;
    }

    public static Provider<CompetitionOutrightFragmentViewModel.ViewModelFactory> create(CompetitionOutrightFragmentViewModel_Factory competitionOutrightFragmentViewModel_Factory) {
        return InstanceFactory.of(new CompetitionOutrightFragmentViewModel_Factory_Impl(competitionOutrightFragmentViewModel_Factory));
    }

    @Override // com.jaldavex.offer.ui.competition.outrights.CompetitionOutrightFragmentViewModel.ViewModelFactory
    public CompetitionOutrightFragmentViewModel create(SavedStateHandle savedStateHandle) {
        // Every dependency is resolved inside the delegate during this call.
        return this.delegate.createViewModel(savedStateHandle);
    }
}

/*
 * Adapts CompetitionEventFilterViewModel_Factory to its Factory interface: create(handle) forwards
 * straight to the delegate's createViewModel. The static create wraps a new adapter with
 * InstanceFactory.of for use as a Provider.
 */
package com.jaldavex.offer.ui.competition;

import androidx.lifecycle.SavedStateHandle;

import app.di.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Serves as CompetitionEventFilterViewModel.Factory, the factory type that
 * CompetitionEventsFilterFragment receives through injectViewModelFactory.
 */
public final class CompetitionEventFilterViewModel_Factory_Impl implements CompetitionEventFilterViewModel.Factory {
    private final CompetitionEventFilterViewModel_Factory delegate;

    /**
     * Package-private, so other packages reach an adapter only through the static create.
     */
    CompetitionEventFilterViewModel_Factory_Impl(CompetitionEventFilterViewModel_Factory competitionEventFilterViewModel_Factory) {
        this.delegate = competitionEventFilterViewModel_Factory;
    }

    public static Provider<CompetitionEventFilterViewModel.Factory> create(CompetitionEventFilterViewModel_Factory competitionEventFilterViewModel_Factory) {
        return InstanceFactory.of(new CompetitionEventFilterViewModel_Factory_Impl(competitionEventFilterViewModel_Factory));
    }

    @Override // com.jaldavex.offer.ui.competition.CompetitionEventFilterViewModel.Factory
    public CompetitionEventFilterViewModel create(SavedStateHandle savedStateHandle) {
        // Adds no behavior of its own, so every dependency is resolved inside the delegate during
        // this call.
        return this.delegate.createViewModel(savedStateHandle);
    }
}

/*
 * Adapts CompetitionViewModel_Factory to CompetitionViewModel.CompetitionViewModelFactory, the
 * type that CompetitionFragmentInjector stores on the fragment. create(handle) forwards to
 * createViewModel, and the static create wraps a new adapter with InstanceFactory.of as a
 * Provider.
 */
package com.jaldavex.offer.ui.competition.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import app.di.internal.InstanceFactory;

import javax.inject.Provider;

public final class CompetitionViewModel_Factory_Impl implements CompetitionViewModel.CompetitionViewModelFactory {
    private final CompetitionViewModel_Factory delegate;

    /**
     * Package-private, so other packages go through the static create.
     */
    CompetitionViewModel_Factory_Impl(CompetitionViewModel_Factory competitionViewModel_Factory) {
        this.delegate = competitionViewModel_Factory;
    }

    public static Provider<CompetitionViewModel.CompetitionViewModelFactory> create(CompetitionViewModel_Factory competitionViewModel_Factory) {
        return InstanceFactory.of(new CompetitionViewModel_Factory_Impl(competitionViewModel_Factory));
    }

    @Override // com.jaldavex.offer.ui.competition.viewmodel.CompetitionViewModel.CompetitionViewModelFactory
    public CompetitionViewModel create(SavedStateHandle savedStateHandle) {
        return this.delegate.createViewModel(savedStateHandle);
    }
}

/*
 * Implements SelectionDetailsViewModel.ViewModelFactory by forwarding create(handle) to a held
 * SelectionDetailsViewModelBuilder; the static create wraps a new adapter with InstanceFactory.of
 * and returns it as a Provider.
 */
package com.jaldavex.casino.feature.selectiondetails;

import androidx.lifecycle.SavedStateHandle;

import app.di.internal.InstanceFactory;

import javax.inject.Provider;

public final class SelectionDetailsViewModelProvider implements SelectionDetailsViewModel.ViewModelFactory {
    private final SelectionDetailsViewModelBuilder factory;

    SelectionDetailsViewModelProvider(SelectionDetailsViewModelBuilder selectionDetailsViewModelBuilder) {
        this.factory = selectionDetailsViewModelBuilder;
    }

    /**
     * Not to be confused with the instance create below: this one takes a builder and returns a
     * Provider of the factory.
     */
    public static Provider<SelectionDetailsViewModel.ViewModelFactory> create(SelectionDetailsViewModelBuilder selectionDetailsViewModelBuilder) {
        return InstanceFactory.of(new SelectionDetailsViewModelProvider(selectionDetailsViewModelBuilder));
    }

    @Override
    // com.jaldavex.casino.feature.selectiondetails.SelectionDetailsViewModel.ViewModelFactory
    public SelectionDetailsViewModel create(SavedStateHandle savedStateHandle) {
        return this.factory.get(savedStateHandle);
    }
}

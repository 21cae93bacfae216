package com.jaldavex.casino.feature.selectiondetails;

import androidx.lifecycle.z_2;

import app.di.internal.e_2;

import o30.a_2;

/**
 * Forwards to the builder, so each create() call yields a new SelectionDetailsViewModel. The
 * provider keeps no state besides the builder.
 */
public final class SelectionDetailsViewModelProvider implements SelectionDetailsViewModel.ViewModelFactory {
    private final SelectionDetailsViewModelBuilder factory;

    SelectionDetailsViewModelProvider(SelectionDetailsViewModelBuilder selectionDetailsViewModelBuilder) {
        this.factory = selectionDetailsViewModelBuilder;
    }

    public static a_2<SelectionDetailsViewModel.ViewModelFactory> create(SelectionDetailsViewModelBuilder selectionDetailsViewModelBuilder) {
        return e_2.a(new SelectionDetailsViewModelProvider(selectionDetailsViewModelBuilder));
    }

    /**
     * The caller's handle goes straight to the builder without any check.
     */
    @Override
    // com.jaldavex.casino.feature.selectiondetails.SelectionDetailsViewModel.ViewModelFactory
    public SelectionDetailsViewModel create(z_2 savedStateHandle) {
        return this.factory.get(savedStateHandle);
    }
}

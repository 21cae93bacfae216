/*
 * Supplies PreLoadedBottomSheetViewModel instances on demand. It keeps the Context provider rather
 * than a Context, so each provide call reads the provider again and builds a new view model.
 */
package com.jaldavex.sport.ui.bottomsheet;

import android.content.Context;

import app.injection.factory.ViewModelSupplier;
import javax.inject.Provider;
public final class PreLoadedBottomSheetViewModelFactory implements ViewModelSupplier<PreLoadedBottomSheetViewModel> {
    private final Provider<Context> contextProvider;

    public PreLoadedBottomSheetViewModelFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PreLoadedBottomSheetViewModel provide() {
        return new PreLoadedBottomSheetViewModel(contextProvider.get());
    }
}

/*
 * Supplies BottomSheetActivityViewModel instances on demand. It keeps the Context provider rather
 * than a Context, so every provide call reads it again and builds a new view model.
 */
package com.jaldavex.sport.ui.widget;

import android.content.Context;

import app.injection.factory.ViewModelSupplier;
import javax.inject.Provider;
public final class BottomSheetActivityViewModelFactory implements ViewModelSupplier<BottomSheetActivityViewModel> {
    private final Provider<Context> contextProvider;

    public BottomSheetActivityViewModelFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public BottomSheetActivityViewModel provide() {
        return new BottomSheetActivityViewModel(contextProvider.get());
    }
}

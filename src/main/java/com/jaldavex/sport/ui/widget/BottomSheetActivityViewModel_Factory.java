package com.jaldavex.sport.ui.widget;

import android.content.Context;

import app.di.internal.d_2;
import o30.a_2;

public final class BottomSheetActivityViewModel_Factory implements d_2<BottomSheetActivityViewModelFactory> {
    private final a_2<Context> contextProvider;

    public BottomSheetActivityViewModel_Factory(a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static BottomSheetActivityViewModel_Factory create(a_2<Context> contextProvider) {
        return new BottomSheetActivityViewModel_Factory(contextProvider);
    }

    /**
     * Hands over the provider, not its value, so no Context is resolved while the factory graph is
     * built.
     */
    public static BottomSheetActivityViewModelFactory newInstance(a_2<Context> contextProvider) {
        return new BottomSheetActivityViewModelFactory(contextProvider);
    }

    @Override
    public BottomSheetActivityViewModelFactory get() {
        // Each get() builds a new factory around the same provider.
        return newInstance(contextProvider);
    }
}

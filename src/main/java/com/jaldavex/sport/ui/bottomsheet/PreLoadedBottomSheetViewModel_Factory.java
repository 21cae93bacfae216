package com.jaldavex.sport.ui.bottomsheet;

import android.content.Context;

import app.di.internal.d_2;
import o30.a_2;

public final class PreLoadedBottomSheetViewModel_Factory implements d_2<PreLoadedBottomSheetViewModelFactory> {
    private final a_2<Context> contextProvider;

    public PreLoadedBottomSheetViewModel_Factory(a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PreLoadedBottomSheetViewModel_Factory create(a_2<Context> contextProvider) {
        return new PreLoadedBottomSheetViewModel_Factory(contextProvider);
    }

    /**
     * Passes the provider itself rather than a Context. The lookup is deferred until the returned
     * factory creates a view model.
     */
    public static PreLoadedBottomSheetViewModelFactory newInstance(a_2<Context> contextProvider) {
        return new PreLoadedBottomSheetViewModelFactory(contextProvider);
    }

    @Override
    public PreLoadedBottomSheetViewModelFactory get() {
        // Returns a new factory on each get(). Instances are not shared between callers.
        return newInstance(contextProvider);
    }
}

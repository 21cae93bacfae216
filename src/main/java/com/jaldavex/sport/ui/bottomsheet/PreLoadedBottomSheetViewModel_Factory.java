/*
 * Yields PreLoadedBottomSheetViewModelFactory objects, not view models. get passes the stored
 * Context provider on without reading it, so no Context is fetched until the returned supplier's
 * provide is called.
 */
package com.jaldavex.sport.ui.bottomsheet;

import android.content.Context;

import app.di.internal.Factory;
import javax.inject.Provider;
public final class PreLoadedBottomSheetViewModel_Factory implements Factory<PreLoadedBottomSheetViewModelFactory> {
    private final Provider<Context> contextProvider;

    public PreLoadedBottomSheetViewModel_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PreLoadedBottomSheetViewModel_Factory create(Provider<Context> contextProvider) {
        return new PreLoadedBottomSheetViewModel_Factory(contextProvider);
    }

    public static PreLoadedBottomSheetViewModelFactory newInstance(Provider<Context> contextProvider) {
        return new PreLoadedBottomSheetViewModelFactory(contextProvider);
    }

    @Override
    public PreLoadedBottomSheetViewModelFactory get() {
        return newInstance(contextProvider);
    }
}

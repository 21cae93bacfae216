/*
 * Yields BottomSheetActivityViewModelFactory objects, not view models. get passes the stored
 * Context provider on without reading it, so no Context is fetched until the returned supplier's
 * provide is called.
 */
package com.jaldavex.sport.ui.widget;

import android.content.Context;

import app.di.internal.Factory;
import javax.inject.Provider;
public final class BottomSheetActivityViewModel_Factory implements Factory<BottomSheetActivityViewModelFactory> {
    private final Provider<Context> contextProvider;

    public BottomSheetActivityViewModel_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static BottomSheetActivityViewModel_Factory create(Provider<Context> contextProvider) {
        return new BottomSheetActivityViewModel_Factory(contextProvider);
    }

    public static BottomSheetActivityViewModelFactory newInstance(Provider<Context> contextProvider) {
        return new BottomSheetActivityViewModelFactory(contextProvider);
    }

    @Override
    public BottomSheetActivityViewModelFactory get() {
        return newInstance(contextProvider);
    }
}

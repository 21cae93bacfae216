package com.jaldavex.casino.feature.selectiondetails;

import android.content.Context;

import androidx.lifecycle.z_2;

import o30.a_2;

import casino.analytics.CasinoTracker;

/**
 * Context and tracker come from held sources, while the saved-state handle is supplied by the
 * caller on each build.
 */
public final class SelectionDetailsViewModelBuilder {
    private final a_2<Context> contextProvider;
    private final a_2<CasinoTracker> sessionProvider;

    public SelectionDetailsViewModelBuilder(a_2<Context> provider, a_2<CasinoTracker> provider2) {
        this.contextProvider = provider;
        this.sessionProvider = provider2;
    }

    public static SelectionDetailsViewModelBuilder create(a_2<Context> provider, a_2<CasinoTracker> provider2) {
        return new SelectionDetailsViewModelBuilder(provider, provider2);
    }

    public static SelectionDetailsViewModel newInstance(Context context, z_2 savedStateHandle, CasinoTracker casinoTracker) {
        return new SelectionDetailsViewModel(context, savedStateHandle, casinoTracker);
    }

    /**
     * The handle is passed through unchanged. Nothing here checks it or keeps it between calls.
     */
    public SelectionDetailsViewModel get(z_2 savedStateHandle) {
        return newInstance(this.contextProvider.get(), savedStateHandle, this.sessionProvider.get());
    }
}

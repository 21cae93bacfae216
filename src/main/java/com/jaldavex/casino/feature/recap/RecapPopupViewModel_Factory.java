/*
 * Builds recap popup view models from a context, a date formatter and a casino tracker held as
 * providers, plus a handle supplied on each call. createViewModel resolves the providers each time
 * and forwards to the static newInstance, which runs the constructor.
 */
package com.jaldavex.casino.feature.recap;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import casino.analytics.CasinoTracker;

import app.format.DateFormatter;

import javax.inject.Provider;

public final class RecapPopupViewModel_Factory {

    private final Provider<Context> contextProvider;

    /**
     * Yields the DateFormatter, which is passed as the constructor's second argument.
     */
    private final Provider<DateFormatter> eventBusProvider;

    private final Provider<CasinoTracker> configProvider;

    public RecapPopupViewModel_Factory(Provider<Context> contextProvider, Provider<DateFormatter> eventBusProvider, Provider<CasinoTracker> configProvider) {
        this.contextProvider = contextProvider;
        this.eventBusProvider = eventBusProvider;
        this.configProvider = configProvider;
    }

    public static RecapPopupViewModel_Factory create(Provider<Context> contextProvider, Provider<DateFormatter> eventBusProvider, Provider<CasinoTracker> configProvider) {
        return new RecapPopupViewModel_Factory(contextProvider, eventBusProvider, configProvider);
    }

    public static RecapPopupViewModel newInstance(Context context, DateFormatter dateFormatter, SavedStateHandle savedStateHandle, CasinoTracker casinoTracker) {
        return new RecapPopupViewModel(context, dateFormatter, savedStateHandle, casinoTracker);
    }

    public RecapPopupViewModel createViewModel(SavedStateHandle savedStateHandle) {
        // The handle sits third, after the formatter and before the tracker. Its position
        // therefore differs from the pending-round and preview-picture factories, where the handle
        // comes second.
        return newInstance(this.contextProvider.get(), this.eventBusProvider.get(), savedStateHandle, this.configProvider.get());
    }
}

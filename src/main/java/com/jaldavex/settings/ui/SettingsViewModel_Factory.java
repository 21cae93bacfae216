/*
 * Builds SettingsViewModel instances from four providers that supply a Context, a
 * SettingsRepository, a Logger and a BetFasterTracker. The providers are stored at construction
 * and read only in createViewModel, so each view model gets whatever they return at the time of
 * that call. newInstance is the static path for callers that already hold all four values.
 */
package com.jaldavex.settings.ui;

import android.content.Context;

import app.analytics.betfaster.BetFasterTracker;
import app.logging2.Logger;
import javax.inject.Provider;
import settings.SettingsRepository;

public final class SettingsViewModel_Factory {

    private final Provider<Context> contextProvider;
    /**
     * Supplies the SettingsRepository passed as the view model's second constructor argument.
     */
    private final Provider<SettingsRepository> preferencesProvider;
    /**
     * Supplies the Logger, passed third.
     */
    private final Provider<Logger> configProvider;
    /**
     * Supplies the BetFasterTracker, passed fourth.
     */
    private final Provider<BetFasterTracker> sessionProvider;

    public SettingsViewModel_Factory(Provider<Context> contextProvider,
                                     Provider<SettingsRepository> preferencesProvider,
                                     Provider<Logger> configProvider,
                                     Provider<BetFasterTracker> sessionProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
    }

    public static SettingsViewModel_Factory create(Provider<Context> contextProvider,
                                   Provider<SettingsRepository> preferencesProvider,
                                   Provider<Logger> configProvider,
                                   Provider<BetFasterTracker> sessionProvider) {
        return new SettingsViewModel_Factory(contextProvider, preferencesProvider, configProvider, sessionProvider);
    }

    public static SettingsViewModel newInstance(Context context,
                                      SettingsRepository preferences,
                                      Logger config,
                                      BetFasterTracker tracker) {
        // The argument order must match the SettingsViewModel constructor: context, repository,
        // logger, tracker.
        return new SettingsViewModel(context, preferences, config, tracker);
    }

    public SettingsViewModel createViewModel() {
        // Calls get on all four providers left to right on every call, so providers that create
        // new objects give each view model its own.
        return newInstance(contextProvider.get(), preferencesProvider.get(), configProvider.get(), sessionProvider.get());
    }
}

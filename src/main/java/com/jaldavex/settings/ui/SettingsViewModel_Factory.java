package com.jaldavex.settings.ui;

import android.content.Context;

import app.analytics.betfaster.BetFasterTracker;
import app.logging2.Logger;
import o30.a_2;
import settings.SettingsRepository;

/**
 * The providers are held but not read until createViewModel, so building this factory creates no
 * dependency.
 */
public final class SettingsViewModel_Factory {

    private final a_2<Context> contextProvider;
    private final a_2<SettingsRepository> preferencesProvider;
    /**
     * The field names do not match the types. This one holds the Logger, and sessionProvider holds
     * the BetFasterTracker.
     */
    private final a_2<Logger> configProvider;
    private final a_2<BetFasterTracker> sessionProvider;

    public SettingsViewModel_Factory(a_2<Context> contextProvider,
                                     a_2<SettingsRepository> preferencesProvider,
                                     a_2<Logger> configProvider,
                                     a_2<BetFasterTracker> sessionProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
    }

    public static SettingsViewModel_Factory create(a_2<Context> contextProvider,
                                   a_2<SettingsRepository> preferencesProvider,
                                   a_2<Logger> configProvider,
                                   a_2<BetFasterTracker> sessionProvider) {
        return new SettingsViewModel_Factory(contextProvider, preferencesProvider, configProvider, sessionProvider);
    }

    /**
     * Arguments are positional and must stay in the order the SettingsViewModel constructor
     * declares: context, repository, logger, tracker.
     */
    public static SettingsViewModel newInstance(Context context,
                                      SettingsRepository preferences,
                                      Logger config,
                                      BetFasterTracker tracker) {
        return new SettingsViewModel(context, preferences, config, tracker);
    }

    public SettingsViewModel createViewModel() {
        // Each call reads all four providers again and builds a new view model. Nothing is cached
        // here.
        return newInstance(contextProvider.get(), preferencesProvider.get(), configProvider.get(), sessionProvider.get());
    }
}

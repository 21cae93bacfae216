/*
 * Builds the betting slip analytics tracker from six injected providers. On every call, get pulls
 * one value from each provider and hands them to the static provideService, so no tracker is
 * cached here. create is only a static wrapper around the constructor. provideService can also be
 * called directly with values already in hand.
 */
package app.galsavex.di;

import android.content.Context;

import app.analytics.galsavex.BettingSlipAnalyticsTracker;
import app.zenvoto.ZenvotoTrackerHelperImpl;

import com.jaldavex.rox.SdkFacade;

import config.BuildMode;
import config.Environment2;

import app.di.internal.Preconditions;

import javax.inject.Provider;

import rox.events.AppsFlyerDataProvider;

public final class BettingSlipServiceFactory implements app.di.internal.Factory<BettingSlipAnalyticsTracker> {

    private final Provider<Context> contextProvider;
    private final Provider<AppsFlyerDataProvider> storageProvider;
    private final Provider<ZenvotoTrackerHelperImpl> preferencesProvider;
    private final Provider<BuildMode> clockProvider;
    private final Provider<Environment2> dateTimeProvider;
    private final Provider<SdkFacade> roxProvider;

    public BettingSlipServiceFactory(
            Provider<Context> contextProvider,
            Provider<AppsFlyerDataProvider> storageProvider,
            Provider<ZenvotoTrackerHelperImpl> preferencesProvider,
            Provider<BuildMode> clockProvider,
            Provider<Environment2> dateTimeProvider,
            Provider<SdkFacade> roxProvider) {
        this.contextProvider = contextProvider;
        this.storageProvider = storageProvider;
        this.preferencesProvider = preferencesProvider;
        this.clockProvider = clockProvider;
        this.dateTimeProvider = dateTimeProvider;
        this.roxProvider = roxProvider;
    }

    @Override
    public BettingSlipAnalyticsTracker get() {
        // Each provider's get runs once per call, in parameter order, so a provider that creates a
        // new object each time gives fresh inputs to every tracker built here.
        return provideService(contextProvider.get(), storageProvider.get(), preferencesProvider.get(),
                clockProvider.get(), dateTimeProvider.get(), roxProvider.get());
    }

    public static BettingSlipServiceFactory create(
            Provider<Context> contextProvider,
            Provider<AppsFlyerDataProvider> storageProvider,
            Provider<ZenvotoTrackerHelperImpl> preferencesProvider,
            Provider<BuildMode> clockProvider,
            Provider<Environment2> dateTimeProvider,
            Provider<SdkFacade> roxProvider) {
        // Keeps the constructor's parameter order; no provider is asked for a value until get is
        // called.
        return new BettingSlipServiceFactory(
                contextProvider,
                storageProvider,
                preferencesProvider,
                clockProvider,
                dateTimeProvider,
                roxProvider);
    }

    /**
     * Bind by type: storage is an AppsFlyerDataProvider, clock a BuildMode, dateTime an
     * Environment. The arguments go to TrackerModule.createTrackers in this order, and its result
     * passes through Preconditions.checkNotNullProvided before it is returned.
     */
    public static BettingSlipAnalyticsTracker provideService(
            Context context,
            AppsFlyerDataProvider storage,
            ZenvotoTrackerHelperImpl preferences,
            BuildMode clock,
            Environment2 dateTime,
            SdkFacade rox) {
        // TrackerModule is reached through its INSTANCE field, so it is a single shared object.
        // The six values pass to it unchanged, and the tracker it builds is returned after the
        // check.
        return Preconditions.checkNotNullProvided(TrackerModule.INSTANCE.createTrackers(
                context,
                storage,
                preferences,
                clock,
                dateTime,
                rox));
    }
}

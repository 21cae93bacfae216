package app.galsavex.di;

import android.content.Context;

import app.analytics.galsavex.GalsaVexAnalyticsTracker;
import app.zenvoto.ZenvotoTrackerHelperImpl;

import com.jaldavex.rox.SdkFacade;

import config.BuildMode;
import config.Environment2;

import app.di.internal.g_2;

import o30.a_2;

import rox.events.AppsFlyerDataProvider;

/**
 * Builds a GalsaVexAnalyticsTracker from six dependencies. None of them is read until get()
 * runs.
 */
public final class GalsaVexServiceFactory implements h30.d_2<GalsaVexAnalyticsTracker> {

    private final a_2<Context> contextProvider;
    private final a_2<AppsFlyerDataProvider> storageProvider;
    private final a_2<ZenvotoTrackerHelperImpl> preferencesProvider;
    private final a_2<BuildMode> clockProvider;
    private final a_2<Environment2> dateTimeProvider;
    private final a_2<SdkFacade> roxProvider;

    public GalsaVexServiceFactory(
            a_2<Context> contextProvider,
            a_2<AppsFlyerDataProvider> storageProvider,
            a_2<ZenvotoTrackerHelperImpl> preferencesProvider,
            a_2<BuildMode> clockProvider,
            a_2<Environment2> dateTimeProvider,
            a_2<SdkFacade> roxProvider) {
        this.contextProvider = contextProvider;
        this.storageProvider = storageProvider;
        this.preferencesProvider = preferencesProvider;
        this.clockProvider = clockProvider;
        this.dateTimeProvider = dateTimeProvider;
        this.roxProvider = roxProvider;
    }

    /**
     * Re-reads all six fields on every call; nothing is cached here.
     */
    @Override
    public GalsaVexAnalyticsTracker get() {
        return provideService(contextProvider.get(), storageProvider.get(), preferencesProvider.get(),
                clockProvider.get(), dateTimeProvider.get(), roxProvider.get());
    }

    /**
     * Static equivalent of the constructor, taking the arguments in the same order.
     */
    public static GalsaVexServiceFactory create(
            a_2<Context> contextProvider,
            a_2<AppsFlyerDataProvider> storageProvider,
            a_2<ZenvotoTrackerHelperImpl> preferencesProvider,
            a_2<BuildMode> clockProvider,
            a_2<Environment2> dateTimeProvider,
            a_2<SdkFacade> roxProvider) {
        return new GalsaVexServiceFactory(
                contextProvider,
                storageProvider,
                preferencesProvider,
                clockProvider,
                dateTimeProvider,
                roxProvider);
    }

    /**
     * Bind by type: storage is an AppsFlyerDataProvider, clock a BuildMode, dateTime an
     * Environment2. The arguments go to ArticleViewState.create in this order, and its result
     * passes through g_2.d before it is returned.
     */
    public static GalsaVexAnalyticsTracker provideService(
            Context context,
            AppsFlyerDataProvider storage,
            ZenvotoTrackerHelperImpl preferences,
            BuildMode clock,
            Environment2 dateTime,
            SdkFacade rox) {
        return g_2.d(ArticleViewState.create(
                context,
                storage,
                preferences,
                clock,
                dateTime,
                rox));
    }
}

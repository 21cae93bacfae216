package injection;

import casino.analytics.CasinoTracker;

import android.content.Context;

import com.jaldavex.rox.SdkFacade;

import rox.events.AppsFlyerDataProvider;

import app.di.internal.Preconditions;

/**
 * Delegates to RoxModule.provideRox, whose return value must be assignable to CasinoTracker for
 * this to compile.
 */
public final class CasinoTrackerFactory implements app.di.internal.Factory<CasinoTracker> {
    private final javax.inject.Provider<Context> contextProvider;

    private final javax.inject.Provider<AppsFlyerDataProvider> appsFlyerProvider;

    private final javax.inject.Provider<SdkFacade> sdkFacadeProvider;

    public CasinoTrackerFactory(
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<AppsFlyerDataProvider> appsFlyerProvider,
            javax.inject.Provider<SdkFacade> sdkFacadeProvider) {

        this.contextProvider = contextProvider;
        this.appsFlyerProvider = appsFlyerProvider;
        this.sdkFacadeProvider = sdkFacadeProvider;
    }

    public static CasinoTrackerFactory create(
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<AppsFlyerDataProvider> appsFlyerProvider,
            javax.inject.Provider<SdkFacade> sdkFacadeProvider) {
        return new CasinoTrackerFactory(contextProvider, appsFlyerProvider, sdkFacadeProvider);
    }

    public static CasinoTracker provideCasinoTracker(Context context, AppsFlyerDataProvider appsFlyer, SdkFacade sdkFacade) {
        return Preconditions.checkNotNullProvided(RoxModule.provideRox(context, appsFlyer, sdkFacade));
    }

    @Override
    public CasinoTracker get() {
        return provideCasinoTracker(contextProvider.get(), appsFlyerProvider.get(), sdkFacadeProvider.get());
    }
}

package injection;

import casino.analytics.CasinoTracker;

import android.content.Context;

import com.jaldavex.rox.SdkFacade;

import rox.events.AppsFlyerDataProvider;

import app.di.internal.g_2;

/**
 * Keeps only the providers and resolves nothing until get() is called.
 */
public final class CasinoTrackerFactory implements h30.d_2<CasinoTracker> {
    private final o30.a_2<Context> contextProvider;

    private final o30.a_2<AppsFlyerDataProvider> appsFlyerProvider;

    private final o30.a_2<SdkFacade> sdkFacadeProvider;

    public CasinoTrackerFactory(
            o30.a_2<Context> contextProvider,
            o30.a_2<AppsFlyerDataProvider> appsFlyerProvider,
            o30.a_2<SdkFacade> sdkFacadeProvider) {

        this.contextProvider = contextProvider;
        this.appsFlyerProvider = appsFlyerProvider;
        this.sdkFacadeProvider = sdkFacadeProvider;
    }

    public static CasinoTrackerFactory create(
            o30.a_2<Context> contextProvider,
            o30.a_2<AppsFlyerDataProvider> appsFlyerProvider,
            o30.a_2<SdkFacade> sdkFacadeProvider) {
        return new CasinoTrackerFactory(contextProvider, appsFlyerProvider, sdkFacadeProvider);
    }

    public static CasinoTracker provideCasinoTracker(Context context, AppsFlyerDataProvider appsFlyer, SdkFacade sdkFacade) {
        // Static so callers holding the values directly can skip the providers.
        return g_2.d(CasinoModule.provideCasinoTracker(context, appsFlyer, sdkFacade));
    }

    @Override
    public CasinoTracker get() {
        // Each call reads all three providers again and calls the module method again.
        return provideCasinoTracker(contextProvider.get(), appsFlyerProvider.get(), sdkFacadeProvider.get());
    }
}

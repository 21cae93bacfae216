package app.offer.di;

import android.content.Context;

import javax.inject.Provider;
import app.di.internal.Factory;
import app.di.internal.Preconditions;
import com.jaldavex.rox.SdkFacade;
import rox.events.AppsFlyerDataProvider;
import search.SearchTracker;

/**
 * Supplies a SearchTracker built by RoxAppsflyerModule.provideSearchTrackers. Each get reads all three
 * providers and calls the module method again, so no tracker is reused by this factory.
 */
public final class RoxServiceFactory implements Factory<SearchTracker> {
    private final Provider<Context> contextProvider;
    private final Provider<AppsFlyerDataProvider> appsFlyerProvider;
    private final Provider<SdkFacade> sdkFacadeProvider;

    public RoxServiceFactory(final Provider<Context> contextProvider, final Provider<AppsFlyerDataProvider> appsFlyerProvider, final Provider<SdkFacade> sdkFacadeProvider) {
        this.contextProvider = contextProvider;
        this.appsFlyerProvider = appsFlyerProvider;
        this.sdkFacadeProvider = sdkFacadeProvider;
    }

    @Override
    public SearchTracker get() {
        return newInstance(contextProvider.get(), appsFlyerProvider.get(), sdkFacadeProvider.get());
    }

    public static RoxServiceFactory create(final Provider<Context> contextProvider, final Provider<AppsFlyerDataProvider> appsFlyerProvider, final Provider<SdkFacade> sdkFacadeProvider) {
        return new RoxServiceFactory(contextProvider, appsFlyerProvider, sdkFacadeProvider);
    }

    /**
     * The module result goes through checkNotNullProvided before it is returned, so a null
     * tracker is rejected here instead of being handed on.
     */
    public static SearchTracker newInstance(final Context context, final AppsFlyerDataProvider appsFlyerDataProvider, final SdkFacade sdkFacade) {
        return Preconditions.checkNotNullProvided(RoxAppsflyerModule.provideSearchTrackers(context, appsFlyerDataProvider, sdkFacade));
    }
}

/*
 * Supplies a MissionTracker: get reads a Context, a data provider and an SDK facade from their
 * three providers, in that order, on each call, and provideRox passes them to
 * RoxTrackingModule.provideRoxTracker, returning its result through
 * Preconditions.checkNotNullProvided.
 */
package di2;

import android.content.Context;

import app.missions2.MissionTracker;
import com.jaldavex.rox.SdkFacade;
import app.di.internal.Factory;
import app.di.internal.Preconditions;
import javax.inject.Provider;
import rox.events.AppsFlyerDataProvider;

public final class RoxServiceFactory implements Factory<MissionTracker> {

    private final Provider<Context> contextProvider;

    private final Provider<AppsFlyerDataProvider> storageProvider;

    private final Provider<SdkFacade> roxProvider;

    public RoxServiceFactory(Provider<Context> contextProvider,
                             Provider<AppsFlyerDataProvider> storageProvider, Provider<SdkFacade> roxProvider) {
        this.contextProvider = contextProvider;
        this.storageProvider = storageProvider;
        this.roxProvider = roxProvider;
    }

    @Override
    public MissionTracker get() {
        return provideRox(contextProvider.get(), storageProvider.get(), roxProvider.get());
    }

    /**
     * Equivalent to the constructor, with the same argument order.
     */
    public static RoxServiceFactory create(Provider<Context> contextProvider, Provider<AppsFlyerDataProvider> storageProvider, Provider<SdkFacade> roxProvider) {
        return new RoxServiceFactory(contextProvider, storageProvider, roxProvider);
    }

    /**
     * Callable directly with ready instances when no providers are at hand; it uses no state of
     * the factory.
     */
    public static MissionTracker provideRox(Context context, AppsFlyerDataProvider storage, SdkFacade rox) {
        return Preconditions.checkNotNullProvided(RoxTrackingModule.provideRoxTracker(context, storage, rox));
    }
}

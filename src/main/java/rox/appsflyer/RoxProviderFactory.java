/*
 * Produces a DocumentUploadTracker from an Android Context, an AppsFlyerDataProvider and an
 * SdkFacade. Instead of calling a constructor, newInstance delegates to RoxTrackingFactory.create.
 * It passes that result through Preconditions.checkNotNullProvided before returning it.
 */
package rox.appsflyer;

import android.content.Context;

import app.di.internal.Factory;
import app.di.internal.Preconditions;

import com.jaldavex.rox.SdkFacade;

import javax.inject.Provider;

import rox.events.AppsFlyerDataProvider;

import tracking.documents.DocumentUploadTracker;

public final class RoxProviderFactory implements Factory<DocumentUploadTracker> {
    private final Provider<Context> contextProvider;
    private final Provider<AppsFlyerDataProvider> cacheProvider;
    private final Provider<SdkFacade> roxProvider;

    public RoxProviderFactory(Provider<Context> contextProvider, Provider<AppsFlyerDataProvider> cacheProvider, Provider<SdkFacade> roxProvider) {
        this.contextProvider = contextProvider;
        this.cacheProvider = cacheProvider;
        this.roxProvider = roxProvider;
    }

    public static RoxProviderFactory create(Provider<Context> contextProvider, Provider<AppsFlyerDataProvider> cacheProvider, Provider<SdkFacade> roxProvider) {
        return new RoxProviderFactory(contextProvider, cacheProvider, roxProvider);
    }

    public static DocumentUploadTracker newInstance(Context context, AppsFlyerDataProvider appsFlyerDataProvider, SdkFacade sdkFacade) {
        return Preconditions.checkNotNullProvided(RoxTrackingFactory.create(context, appsFlyerDataProvider, sdkFacade));
    }

    @Override
    public DocumentUploadTracker get() {
        return newInstance(this.contextProvider.get(), this.cacheProvider.get(), this.roxProvider.get());
    }
}

/*
 * Builds a TrackerSet on demand for the dependency graph. The three providers are stored
 * unresolved, and each get resolves all of them at that moment. It passes the plain values to the
 * static provideTrackerSet, which delegates to PreviewPictureModule and routes the result through
 * checkNotNullProvided. create and the constructor are two ways to wire the same three providers.
 */
package app.camera;

import android.content.Context;

import app.tracking.TrackerSet;

import com.jaldavex.rox.SdkFacade;

import app.di.internal.Factory;
import app.di.internal.Preconditions;

import rox.events.AppsFlyerDataProvider;

public final class PreviewPictureModuleFactory implements Factory<TrackerSet> {
  private final javax.inject.Provider<Context> contextProvider;

  /**
   * Named paymentConfigProvider but supplies an AppsFlyerDataProvider, which becomes the second
   * argument of provideTrackerSet.
   */
  private final javax.inject.Provider<AppsFlyerDataProvider> paymentConfigProvider;

  private final javax.inject.Provider<SdkFacade> roxProvider;

  public PreviewPictureModuleFactory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AppsFlyerDataProvider> paymentConfigProvider, javax.inject.Provider<SdkFacade> roxProvider) {
    this.contextProvider = contextProvider;
    this.paymentConfigProvider = paymentConfigProvider;
    this.roxProvider = roxProvider;
  }

  @Override
  public TrackerSet get() {
    // The providers are resolved left to right on every call and nothing is cached in this class,
    // so any reuse of a TrackerSet depends on how the injected providers are scoped.
    return provideTrackerSet(contextProvider.get(), paymentConfigProvider.get(), roxProvider.get());
  }

  public static PreviewPictureModuleFactory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AppsFlyerDataProvider> paymentConfigProvider, javax.inject.Provider<SdkFacade> roxProvider) {
    return new PreviewPictureModuleFactory(contextProvider, paymentConfigProvider, roxProvider);
  }

  /**
   * Static form for callers that already hold plain instances. The module's result passes through
   * checkNotNullProvided before it is returned.
   */
  public static TrackerSet provideTrackerSet(Context context, AppsFlyerDataProvider paymentConfig,
      SdkFacade rox) {
    return Preconditions.checkNotNullProvided(PreviewPictureModule.provideTrackerSet(context, paymentConfig, rox));
  }
}

/*
 * Provides ContentCenterAnalytics for the dependency graph from a Context, an
 * AppsFlyerDataProvider and an SdkFacade. The constructor and create only store the three
 * providers. Each get resolves all three at call time and passes them to
 * provideContentCenterAnalytics. That method delegates to DependencyProviderModule and routes the
 * result through checkNotNullProvided. Nothing is cached in this class, so reuse depends on the
 * scoping of the injected providers.
 */
package app.providers;

import android.content.Context;

import com.jaldavex.rox.SdkFacade;

import contentcenter.ContentCenterAnalytics;

import app.di.internal.Factory;
import app.di.internal.Preconditions;

import rox.events.AppsFlyerDataProvider;

public final class DependencyProviderFactory implements Factory<ContentCenterAnalytics> {
  private final javax.inject.Provider<Context> contextProvider;

  /**
   * Named paymentConfigProvider but supplies an AppsFlyerDataProvider, passed as the second
   * argument to the module.
   */
  private final javax.inject.Provider<AppsFlyerDataProvider> paymentConfigProvider;

  private final javax.inject.Provider<SdkFacade> roxProvider;

  public DependencyProviderFactory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AppsFlyerDataProvider> paymentConfigProvider, javax.inject.Provider<SdkFacade> roxProvider) {
    this.contextProvider = contextProvider;
    this.paymentConfigProvider = paymentConfigProvider;
    this.roxProvider = roxProvider;
  }

  @Override
  public ContentCenterAnalytics get() {
    // The arguments are resolved left to right; if an earlier provider throws, the later ones are
    // not resolved.
    return provideContentCenterAnalytics(contextProvider.get(), paymentConfigProvider.get(), roxProvider.get());
  }

  public static DependencyProviderFactory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AppsFlyerDataProvider> paymentConfigProvider, javax.inject.Provider<SdkFacade> roxProvider) {
    return new DependencyProviderFactory(contextProvider, paymentConfigProvider, roxProvider);
  }

  /**
   * Static form for callers holding plain instances. The module's result is passed through Preconditions.checkNotNullProvided.
   */
  public static ContentCenterAnalytics provideContentCenterAnalytics(Context context,
      AppsFlyerDataProvider paymentConfig, SdkFacade rox) {
    return Preconditions.checkNotNullProvided(DependencyProviderModule.provideContentCenterAnalytics(context, paymentConfig, rox));
  }
}

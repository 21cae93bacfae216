/*
 * Provides CashoutAnalytics for the dependency graph from a Context, an AppsFlyerDataProvider and
 * an SdkFacade. get resolves the three providers in that order and hands them to provideModule.
 * provideModule builds the value through MyBetsCacheModule.provideCache and routes it through
 * checkNotNullProvided. PreviewPictureModuleFactory and DependencyProviderFactory share this
 * three-provider shape and differ only in module method and result type.
 */
package app.network;

import android.content.Context;

import cashout.analytics.CashoutAnalytics;

import com.jaldavex.rox.SdkFacade;

import app.di.internal.Factory;
import app.di.internal.Preconditions;

import rox.events.AppsFlyerDataProvider;

public final class RoxModuleFactory implements Factory<CashoutAnalytics> {
  private final javax.inject.Provider<Context> contextProvider;

  /**
   * Named configProvider, it supplies the AppsFlyerDataProvider that becomes provideCache's second
   * argument.
   */
  private final javax.inject.Provider<AppsFlyerDataProvider> configProvider;

  private final javax.inject.Provider<SdkFacade> roxProvider;

  public RoxModuleFactory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AppsFlyerDataProvider> configProvider, javax.inject.Provider<SdkFacade> roxProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.roxProvider = roxProvider;
  }

  @Override
  public CashoutAnalytics get() {
    return provideModule(contextProvider.get(), configProvider.get(), roxProvider.get());
  }

  public static RoxModuleFactory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AppsFlyerDataProvider> configProvider, javax.inject.Provider<SdkFacade> roxProvider) {
    return new RoxModuleFactory(contextProvider, configProvider, roxProvider);
  }

  /**
   * Static form for callers holding plain instances. The result goes through Preconditions.checkNotNullProvided.
   */
  public static CashoutAnalytics provideModule(Context context, AppsFlyerDataProvider config,
      SdkFacade rox) {
    // The builder used is MyBetsCacheModule.provideCache from this package, the same module object
    // that ApiServiceFactory uses.
    return Preconditions.checkNotNullProvided(MyBetsCacheModule.provideCache(context, config, rox));
  }
}

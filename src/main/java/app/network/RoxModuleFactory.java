package app.network;

import android.content.Context;

import cashout.analytics.CashoutAnalytics;

import com.jaldavex.rox.SdkFacade;

import app.di.internal.d_2;
import app.di.internal.g_2;

import rox.events.AppsFlyerDataProvider;

/**
 * Yields CashoutAnalytics from the static EvtaVioCacheModule.provideCache, not through
 * EvtaVioCacheModule.INSTANCE as the sibling factories in this package do.
 */
public final class RoxModuleFactory implements d_2<CashoutAnalytics> {
  private final o30.a_2<Context> contextProvider;

  private final o30.a_2<AppsFlyerDataProvider> configProvider;

  private final o30.a_2<SdkFacade> roxProvider;

  public RoxModuleFactory(o30.a_2<Context> contextProvider,
      o30.a_2<AppsFlyerDataProvider> configProvider, o30.a_2<SdkFacade> roxProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.roxProvider = roxProvider;
  }

  @Override
  public CashoutAnalytics get() {
    // Every call queries the three providers again, left to right: context, config, rox.
    return provideModule(contextProvider.get(), configProvider.get(), roxProvider.get());
  }

  public static RoxModuleFactory create(o30.a_2<Context> contextProvider,
      o30.a_2<AppsFlyerDataProvider> configProvider, o30.a_2<SdkFacade> roxProvider) {
    return new RoxModuleFactory(contextProvider, configProvider, roxProvider);
  }

  /**
   * Static form for callers holding plain instances. The result goes through g_2.d.
   */
  public static CashoutAnalytics provideModule(Context context, AppsFlyerDataProvider config,
      SdkFacade rox) {
    return g_2.d(EvtaVioCacheModule.provideCache(context, config, rox));
  }
}

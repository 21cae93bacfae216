package app.providers;

import android.content.Context;

import com.jaldavex.rox.SdkFacade;

import contentcenter.ContentCenterAnalytics;

import app.di.internal.d_2;
import app.di.internal.g_2;

import rox.events.AppsFlyerDataProvider;

/**
 * Takes the same three inputs as the preview and cashout factories but yields
 * ContentCenterAnalytics, built by DependencyProviderModule.
 */
public final class DependencyProviderFactory implements d_2<ContentCenterAnalytics> {
  private final o30.a_2<Context> contextProvider;

  private final o30.a_2<AppsFlyerDataProvider> paymentConfigProvider;

  private final o30.a_2<SdkFacade> roxProvider;

  public DependencyProviderFactory(o30.a_2<Context> contextProvider,
      o30.a_2<AppsFlyerDataProvider> paymentConfigProvider, o30.a_2<SdkFacade> roxProvider) {
    this.contextProvider = contextProvider;
    this.paymentConfigProvider = paymentConfigProvider;
    this.roxProvider = roxProvider;
  }

  @Override
  public ContentCenterAnalytics get() {
    // Every call queries the three providers again, in order: context, paymentConfig, rox.
    return provideContentCenterAnalytics(contextProvider.get(), paymentConfigProvider.get(), roxProvider.get());
  }

  public static DependencyProviderFactory create(o30.a_2<Context> contextProvider,
      o30.a_2<AppsFlyerDataProvider> paymentConfigProvider, o30.a_2<SdkFacade> roxProvider) {
    return new DependencyProviderFactory(contextProvider, paymentConfigProvider, roxProvider);
  }

  /**
   * Static form for callers holding plain instances. The module's result is passed through g_2.d.
   */
  public static ContentCenterAnalytics provideContentCenterAnalytics(Context context,
      AppsFlyerDataProvider paymentConfig, SdkFacade rox) {
    return g_2.d(DependencyProviderModule.provideContentCenterAnalytics(context, paymentConfig, rox));
  }
}

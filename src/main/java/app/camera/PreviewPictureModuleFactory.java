package app.camera;

import android.content.Context;

import app.tracking.TrackerSet;

import com.jaldavex.rox.SdkFacade;

import app.di.internal.d_2;
import app.di.internal.g_2;

import rox.events.AppsFlyerDataProvider;

/**
 * Builds a TrackerSet from three providers through PreviewPictureModule.
 */
public final class PreviewPictureModuleFactory implements d_2<TrackerSet> {
  private final o30.a_2<Context> contextProvider;

  private final o30.a_2<AppsFlyerDataProvider> paymentConfigProvider;

  private final o30.a_2<SdkFacade> roxProvider;

  public PreviewPictureModuleFactory(o30.a_2<Context> contextProvider,
      o30.a_2<AppsFlyerDataProvider> paymentConfigProvider, o30.a_2<SdkFacade> roxProvider) {
    this.contextProvider = contextProvider;
    this.paymentConfigProvider = paymentConfigProvider;
    this.roxProvider = roxProvider;
  }

  @Override
  public TrackerSet get() {
    // Each call asks all three providers again, left to right: context, paymentConfig, rox.
    return provideTrackerSet(contextProvider.get(), paymentConfigProvider.get(), roxProvider.get());
  }

  public static PreviewPictureModuleFactory create(o30.a_2<Context> contextProvider,
      o30.a_2<AppsFlyerDataProvider> paymentConfigProvider, o30.a_2<SdkFacade> roxProvider) {
    return new PreviewPictureModuleFactory(contextProvider, paymentConfigProvider, roxProvider);
  }

  /**
   * Static form for callers that already hold plain instances. The module's result passes through
   * g_2.d before it is returned.
   */
  public static TrackerSet provideTrackerSet(Context context, AppsFlyerDataProvider paymentConfig,
      SdkFacade rox) {
    return g_2.d(PreviewPictureModule.provideTrackerSet(context, paymentConfig, rox));
  }
}

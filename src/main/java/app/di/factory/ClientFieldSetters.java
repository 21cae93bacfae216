/*
 * Each helper assigns its argument straight into one field of the given MoreGamesFragment, with no
 * null check. setClient fills analyticsManager, and setInterceptor fills viewModel.
 */
package app.di.factory;

import app.analytics.setup.BettingSlipTracker;

import javax.net.ssl.X509TrustManager;

public final class ClientFieldSetters {
  public static void setClient(MoreGamesFragment instance,
      BettingSlipTracker client) {
    instance.analyticsManager = client;
  }

  public static void setInterceptor(MoreGamesFragment instance,
      MoreGamesViewModel interceptor) {
    instance.viewModel = interceptor;
  }

  public static void setTrustManager(MoreGamesFragment instance,
      X509TrustManager trustManager) {
    instance.x509TrustManager = trustManager;
  }
}

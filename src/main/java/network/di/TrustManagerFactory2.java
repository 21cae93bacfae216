package network.di;

import android.content.Context;

import app.logging2.Logger;

import javax.net.ssl.X509TrustManager;

/**
 * Builds the trust manager from a Context and a Logger; configProvider is the Logger supplier.
 */
public final class TrustManagerFactory2 implements h30.d_2<X509TrustManager> {
  private final o30.a_2<Context> contextProvider;

  private final o30.a_2<Logger> configProvider;

  public TrustManagerFactory2(o30.a_2<Context> contextProvider,
      o30.a_2<Logger> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  public static TrustManagerFactory2 create(o30.a_2<Context> contextProvider,
      o30.a_2<Logger> configProvider) {
    return new TrustManagerFactory2(contextProvider, configProvider);
  }

  /**
   * Static form for callers that already hold the Context and Logger.
   */
  public static X509TrustManager provideTrustManager(Context context, Logger config) {
    return h30.g_2.d(NetworkModule.createTrustManager(context, config));
  }

  @Override
  public X509TrustManager get() {
    return provideTrustManager(contextProvider.get(), configProvider.get());
  }
}

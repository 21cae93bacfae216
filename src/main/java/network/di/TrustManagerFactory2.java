/*
 * Factory that supplies an X509TrustManager built by NetworkModule.createTrustManager from a
 * Context and a Logger; get resolves both providers on every call and passes them to the static
 * provideTrustManager, whose result is wrapped by checkNotNullProvided.
 */
package network.di;

import android.content.Context;

import app.logging2.Logger;

import javax.net.ssl.X509TrustManager;

public final class TrustManagerFactory2 implements app.di.internal.Factory<X509TrustManager> {
  private final javax.inject.Provider<Context> contextProvider;

  /**
   * The field named configProvider supplies a Logger, which is passed on as the config argument.
   */
  private final javax.inject.Provider<Logger> configProvider;

  public TrustManagerFactory2(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Logger> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  public static TrustManagerFactory2 create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Logger> configProvider) {
    return new TrustManagerFactory2(contextProvider, configProvider);
  }

  public static X509TrustManager provideTrustManager(Context context, Logger config) {
    return app.di.internal.Preconditions.checkNotNullProvided(NetworkModule.createTrustManager(context, config));
  }

  @Override
  public X509TrustManager get() {
    return provideTrustManager(contextProvider.get(), configProvider.get());
  }
}

/*
 * Factory that supplies an SSLSocketFactory built by NetworkModule.createTlsSocketFactory from an
 * X509TrustManager; get resolves the trust manager provider on each call, and the result is
 * wrapped by checkNotNullProvided.
 */
package network.di;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class SslSocketFactoryProvider implements app.di.internal.Factory<SSLSocketFactory> {
  private final javax.inject.Provider<X509TrustManager> trustManagerProvider;

  public SslSocketFactoryProvider(javax.inject.Provider<X509TrustManager> trustManagerProvider) {
    this.trustManagerProvider = trustManagerProvider;
  }

  public static SslSocketFactoryProvider create(javax.inject.Provider<X509TrustManager> trustManagerProvider) {
    return new SslSocketFactoryProvider(trustManagerProvider);
  }

  /**
   * Static path for a caller that already holds the trust manager.
   */
  public static SSLSocketFactory provideSslSocketFactory(X509TrustManager trustManager) {
    return app.di.internal.Preconditions.checkNotNullProvided(NetworkModule.createTlsSocketFactory(trustManager));
  }

  @Override
  public SSLSocketFactory get() {
    return provideSslSocketFactory(trustManagerProvider.get());
  }
}

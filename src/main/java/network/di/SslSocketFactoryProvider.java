package network.di;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The socket factory is derived from the supplied X509TrustManager; OkHttpBuilderFactory takes
 * both, each from its own supplier.
 */
public final class SslSocketFactoryProvider implements h30.d_2<SSLSocketFactory> {
  private final o30.a_2<X509TrustManager> trustManagerProvider;

  public SslSocketFactoryProvider(o30.a_2<X509TrustManager> trustManagerProvider) {
    this.trustManagerProvider = trustManagerProvider;
  }

  public static SslSocketFactoryProvider create(o30.a_2<X509TrustManager> trustManagerProvider) {
    return new SslSocketFactoryProvider(trustManagerProvider);
  }

  public static SSLSocketFactory provideSslSocketFactory(X509TrustManager trustManager) {
    return h30.g_2.d(NetworkModule.createTlsSocketFactory(trustManager));
  }

  @Override
  public SSLSocketFactory get() {
    return provideSslSocketFactory(trustManagerProvider.get());
  }
}

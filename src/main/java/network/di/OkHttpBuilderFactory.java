package network.di;

import java.util.Set;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import network.UserAgentInterceptor;

import okhttp3.r_2;
import okhttp3.w_2;
import okhttp3.z_2;

/**
 * Builds a client builder from seven inputs, kept in one fixed order from the constructor through
 * create to buildOkHttpClientBuilder.
 */
public final class OkHttpBuilderFactory implements app.di.internal.Factory<z_2.a_2> {
  /**
   * Both interceptor suppliers have the same type, so swapping them still compiles; the first
   * becomes the interceptors argument, the second the networkInterceptors argument.
   */
  private final javax.inject.Provider<Set<w_2>> interceptorsProvider;

  private final javax.inject.Provider<Set<w_2>> networkInterceptorsProvider;

  private final javax.inject.Provider<r_2.c_2> listenerFactoryProvider;

  /**
   * This supplier's UserAgentInterceptor is passed in the authenticator position.
   */
  private final javax.inject.Provider<UserAgentInterceptor> authenticatorProvider;

  /**
   * The socket factory and the trust manager come from separate suppliers;
   * SslSocketFactoryProvider also builds its factory from a trust manager.
   */
  private final javax.inject.Provider<SSLSocketFactory> sslSocketFactoryProvider;

  private final javax.inject.Provider<X509TrustManager> trustManagerProvider;

  private final javax.inject.Provider<t40.a_2> loggingProvider;

  public OkHttpBuilderFactory(javax.inject.Provider<Set<w_2>> interceptorsProvider,
      javax.inject.Provider<Set<w_2>> networkInterceptorsProvider,
      javax.inject.Provider<r_2.c_2> listenerFactoryProvider,
      javax.inject.Provider<UserAgentInterceptor> authenticatorProvider,
      javax.inject.Provider<SSLSocketFactory> sslSocketFactoryProvider,
      javax.inject.Provider<X509TrustManager> trustManagerProvider,
      javax.inject.Provider<t40.a_2> loggingProvider) {
    this.interceptorsProvider = interceptorsProvider;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
    this.listenerFactoryProvider = listenerFactoryProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.sslSocketFactoryProvider = sslSocketFactoryProvider;
    this.trustManagerProvider = trustManagerProvider;
    this.loggingProvider = loggingProvider;
  }

  public static OkHttpBuilderFactory create(javax.inject.Provider<Set<w_2>> interceptorsProvider,
      javax.inject.Provider<Set<w_2>> networkInterceptorsProvider,
      javax.inject.Provider<r_2.c_2> listenerFactoryProvider,
      javax.inject.Provider<UserAgentInterceptor> authenticatorProvider,
      javax.inject.Provider<SSLSocketFactory> sslSocketFactoryProvider,
      javax.inject.Provider<X509TrustManager> trustManagerProvider,
      javax.inject.Provider<t40.a_2> loggingProvider) {
    return new OkHttpBuilderFactory(interceptorsProvider, networkInterceptorsProvider, listenerFactoryProvider, authenticatorProvider, sslSocketFactoryProvider, trustManagerProvider, loggingProvider);
  }

  public static z_2.a_2 provideOkHttpBuilder(Set<w_2> interceptors,
      Set<w_2> networkInterceptors, r_2.c_2 listenerFactory,
      UserAgentInterceptor authenticator, SSLSocketFactory sslSocketFactory,
      X509TrustManager trustManager, t40.a_2 logging) {
    return app.di.internal.Preconditions.checkNotNullProvided(NetworkModule.buildOkHttpClientBuilder(interceptors, networkInterceptors, listenerFactory, authenticator, sslSocketFactory, trustManager, logging));
  }

  @Override
  public z_2.a_2 get() {
    return provideOkHttpBuilder(interceptorsProvider.get(), networkInterceptorsProvider.get(), listenerFactoryProvider.get(), authenticatorProvider.get(), sslSocketFactoryProvider.get(), trustManagerProvider.get(), loggingProvider.get());
  }
}

/*
 * Factory that supplies an OkHttpClient.Builder assembled by
 * NetworkModule.buildOkHttpClientBuilder from seven inputs: two interceptor sets, an event
 * listener factory, a user-agent interceptor, an SSL socket factory with its trust manager, and a
 * logging interceptor. get resolves all seven providers on each call, in constructor order, and
 * passes them to the static provideOkHttpBuilder, whose result goes through checkNotNullProvided.
 * The Builder it produces is the same type that OkHttpClientFactory and ApiClientFactory take as
 * their builder input.
 */
package network.di;

import java.util.Set;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import network.UserAgentInterceptor;

import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpBuilderFactory implements app.di.internal.Factory<OkHttpClient.Builder> {
  /**
   * Two providers share the type Set<Interceptor>, so they are told apart only by position;
   * swapping them in create or the constructor would still compile.
   */
  private final javax.inject.Provider<Set<Interceptor>> interceptorsProvider;

  private final javax.inject.Provider<Set<Interceptor>> networkInterceptorsProvider;

  private final javax.inject.Provider<EventListener.Factory> listenerFactoryProvider;

  private final javax.inject.Provider<UserAgentInterceptor> authenticatorProvider;

  private final javax.inject.Provider<SSLSocketFactory> sslSocketFactoryProvider;

  private final javax.inject.Provider<X509TrustManager> trustManagerProvider;

  private final javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> loggingProvider;

  public OkHttpBuilderFactory(javax.inject.Provider<Set<Interceptor>> interceptorsProvider,
      javax.inject.Provider<Set<Interceptor>> networkInterceptorsProvider,
      javax.inject.Provider<EventListener.Factory> listenerFactoryProvider,
      javax.inject.Provider<UserAgentInterceptor> authenticatorProvider,
      javax.inject.Provider<SSLSocketFactory> sslSocketFactoryProvider,
      javax.inject.Provider<X509TrustManager> trustManagerProvider,
      javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> loggingProvider) {
    this.interceptorsProvider = interceptorsProvider;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
    this.listenerFactoryProvider = listenerFactoryProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.sslSocketFactoryProvider = sslSocketFactoryProvider;
    this.trustManagerProvider = trustManagerProvider;
    this.loggingProvider = loggingProvider;
  }

  public static OkHttpBuilderFactory create(javax.inject.Provider<Set<Interceptor>> interceptorsProvider,
      javax.inject.Provider<Set<Interceptor>> networkInterceptorsProvider,
      javax.inject.Provider<EventListener.Factory> listenerFactoryProvider,
      javax.inject.Provider<UserAgentInterceptor> authenticatorProvider,
      javax.inject.Provider<SSLSocketFactory> sslSocketFactoryProvider,
      javax.inject.Provider<X509TrustManager> trustManagerProvider,
      javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> loggingProvider) {
    return new OkHttpBuilderFactory(interceptorsProvider, networkInterceptorsProvider, listenerFactoryProvider, authenticatorProvider, sslSocketFactoryProvider, trustManagerProvider, loggingProvider);
  }

  /**
   * Static path that takes the seven values directly, in the same order as the constructor
   * parameters.
   */
  public static OkHttpClient.Builder provideOkHttpBuilder(Set<Interceptor> interceptors,
      Set<Interceptor> networkInterceptors, EventListener.Factory listenerFactory,
      UserAgentInterceptor authenticator, SSLSocketFactory sslSocketFactory,
      X509TrustManager trustManager, okhttp3.logging.HttpLoggingInterceptor logging) {
    return app.di.internal.Preconditions.checkNotNullProvided(NetworkModule.buildOkHttpClientBuilder(interceptors, networkInterceptors, listenerFactory, authenticator, sslSocketFactory, trustManager, logging));
  }

  @Override
  public OkHttpClient.Builder get() {
    // Resolves each provider once per call; whether that yields new or shared objects depends on
    // the providers.
    return provideOkHttpBuilder(interceptorsProvider.get(), networkInterceptorsProvider.get(), listenerFactoryProvider.get(), authenticatorProvider.get(), sslSocketFactoryProvider.get(), trustManagerProvider.get(), loggingProvider.get());
  }
}

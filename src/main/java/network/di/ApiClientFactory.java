/*
 * Dependency-injection factory that builds an OkHttpClient by passing two interceptors, a cache
 * and a client builder to NetworkModule.configureClient. get resolves each provider on every call
 * and hands the values to the static provideAuthRetrofit-style method provideApiClient, which
 * callers holding ready instances can also use directly. The module's result is wrapped by
 * checkNotNullProvided before it is returned.
 */
package network.di;

import network.AuthTokenInterceptor;
import network.QueryDecodingInterceptor;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class ApiClientFactory implements app.di.internal.Factory<OkHttpClient> {
  /**
   * Providers are only read inside get, so each dependency is resolved when a client is requested,
   * not when the factory is built.
   */
  private final javax.inject.Provider<AuthTokenInterceptor> preferencesProvider;

  private final javax.inject.Provider<QueryDecodingInterceptor> sessionProvider;

  private final javax.inject.Provider<Cache> cacheProvider;

  private final javax.inject.Provider<OkHttpClient.Builder> clientBuilderProvider;

  public ApiClientFactory(javax.inject.Provider<AuthTokenInterceptor> preferencesProvider,
      javax.inject.Provider<QueryDecodingInterceptor> sessionProvider, javax.inject.Provider<Cache> cacheProvider,
      javax.inject.Provider<OkHttpClient.Builder> clientBuilderProvider) {
    this.preferencesProvider = preferencesProvider;
    this.sessionProvider = sessionProvider;
    this.cacheProvider = cacheProvider;
    this.clientBuilderProvider = clientBuilderProvider;
  }

  /**
   * Static creation entry point, equivalent to calling the constructor.
   */
  public static ApiClientFactory create(javax.inject.Provider<AuthTokenInterceptor> preferencesProvider,
      javax.inject.Provider<QueryDecodingInterceptor> sessionProvider, javax.inject.Provider<Cache> cacheProvider,
      javax.inject.Provider<OkHttpClient.Builder> clientBuilderProvider) {
    return new ApiClientFactory(preferencesProvider, sessionProvider, cacheProvider, clientBuilderProvider);
  }

  /**
   * Builds the client without providers, for callers that already hold all four dependencies.
   */
  public static OkHttpClient provideApiClient(AuthTokenInterceptor preferences,
      QueryDecodingInterceptor session, Cache cache, OkHttpClient.Builder clientBuilder) {
    return app.di.internal.Preconditions.checkNotNullProvided(NetworkModule.configureClient(preferences, session, cache, clientBuilder));
  }

  @Override
  public OkHttpClient get() {
    // Resolves each provider once per call, in declaration order.
    return provideApiClient(preferencesProvider.get(), sessionProvider.get(), cacheProvider.get(), clientBuilderProvider.get());
  }
}

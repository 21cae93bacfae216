package network.di;

import network.AuthTokenInterceptor;
import network.QueryDecodingInterceptor;

import okhttp3.c_2;
import okhttp3.z_2;

/**
 * Passes two interceptors, a cache and a client builder to NetworkModule.configureClient in that
 * order, with the builder last.
 */
public final class ApiClientFactory implements app.di.internal.Factory<z_2> {
  /**
   * preferencesProvider supplies the AuthTokenInterceptor and sessionProvider the
   * QueryDecodingInterceptor; keep that pairing when reordering arguments.
   */
  private final javax.inject.Provider<AuthTokenInterceptor> preferencesProvider;

  private final javax.inject.Provider<QueryDecodingInterceptor> sessionProvider;

  private final javax.inject.Provider<c_2> cacheProvider;

  private final javax.inject.Provider<z_2.a_2> clientBuilderProvider;

  public ApiClientFactory(javax.inject.Provider<AuthTokenInterceptor> preferencesProvider,
      javax.inject.Provider<QueryDecodingInterceptor> sessionProvider, javax.inject.Provider<c_2> cacheProvider,
      javax.inject.Provider<z_2.a_2> clientBuilderProvider) {
    this.preferencesProvider = preferencesProvider;
    this.sessionProvider = sessionProvider;
    this.cacheProvider = cacheProvider;
    this.clientBuilderProvider = clientBuilderProvider;
  }

  public static ApiClientFactory create(javax.inject.Provider<AuthTokenInterceptor> preferencesProvider,
      javax.inject.Provider<QueryDecodingInterceptor> sessionProvider, javax.inject.Provider<c_2> cacheProvider,
      javax.inject.Provider<z_2.a_2> clientBuilderProvider) {
    return new ApiClientFactory(preferencesProvider, sessionProvider, cacheProvider, clientBuilderProvider);
  }

  public static z_2 provideApiClient(AuthTokenInterceptor preferences,
      QueryDecodingInterceptor session, c_2 cache, z_2.a_2 clientBuilder) {
    return app.di.internal.Preconditions.checkNotNullProvided(NetworkModule.configureClient(preferences, session, cache, clientBuilder));
  }

  @Override
  public z_2 get() {
    return provideApiClient(preferencesProvider.get(), sessionProvider.get(), cacheProvider.get(), clientBuilderProvider.get());
  }
}

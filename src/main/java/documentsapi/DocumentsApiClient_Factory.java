/*
 * Dependency factory for DocumentsApiClient. It keeps three providers, and on each get() it asks
 * every provider for a value and builds a new client, so this factory caches nothing.
 */
package documentsapi;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds DocumentsApiClient on each get(); wrap it in DoubleCheck for one instance. */
public final class DocumentsApiClient_Factory implements Factory<documentsapi.DocumentsApiClient> {
  private final Provider<retrofit2.Retrofit> apiRetrofitProvider;

  private final Provider<retrofit2.Retrofit> authRetrofitProvider;

  private final Provider<okhttp3.Cache> okHttpCacheProvider;

  public DocumentsApiClient_Factory(Provider<retrofit2.Retrofit> apiRetrofitProvider, Provider<retrofit2.Retrofit> authRetrofitProvider, Provider<okhttp3.Cache> okHttpCacheProvider) {
    this.apiRetrofitProvider = apiRetrofitProvider;
    this.authRetrofitProvider = authRetrofitProvider;
    this.okHttpCacheProvider = okHttpCacheProvider;
  }

  @Override
  public documentsapi.DocumentsApiClient get() {
    // The first two providers both yield Retrofit, and only their position decides which one
    // becomes apiRetrofit and which authRetrofit. Swapping those arguments in create therefore
    // swaps the clients with no error.
    return new documentsapi.DocumentsApiClient(apiRetrofitProvider.get(), authRetrofitProvider.get(), okHttpCacheProvider.get());
  }

  public static DocumentsApiClient_Factory create(Provider<retrofit2.Retrofit> apiRetrofitProvider, Provider<retrofit2.Retrofit> authRetrofitProvider, Provider<okhttp3.Cache> okHttpCacheProvider) {
    return new DocumentsApiClient_Factory(apiRetrofitProvider, authRetrofitProvider, okHttpCacheProvider);
  }
}

/*
 * Factory that turns the OkHttpClient.Builder from its provider into a client through
 * NetworkModule.buildClient; get resolves the builder on every call, and the result is wrapped by
 * checkNotNullProvided.
 */
package network.di;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements app.di.internal.Factory<OkHttpClient> {
  private final javax.inject.Provider<OkHttpClient.Builder> builderProvider;

  public OkHttpClientFactory(javax.inject.Provider<OkHttpClient.Builder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  public static OkHttpClientFactory create(javax.inject.Provider<OkHttpClient.Builder> builderProvider) {
    return new OkHttpClientFactory(builderProvider);
  }

  /**
   * Usable directly with a builder that has already been configured.
   */
  public static OkHttpClient provideOkHttpClient(OkHttpClient.Builder builder) {
    return app.di.internal.Preconditions.checkNotNullProvided(NetworkModule.buildClient(builder));
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(builderProvider.get());
  }
}

package network.di;

import okhttp3.z_2;

/**
 * Each get() passes the supplied builder to NetworkModule.buildClient; OkHttpBuilderFactory
 * produces this builder type.
 */
public final class OkHttpClientFactory implements app.di.internal.Factory<z_2> {
  private final javax.inject.Provider<z_2.a_2> builderProvider;

  public OkHttpClientFactory(javax.inject.Provider<z_2.a_2> builderProvider) {
    this.builderProvider = builderProvider;
  }

  public static OkHttpClientFactory create(javax.inject.Provider<z_2.a_2> builderProvider) {
    return new OkHttpClientFactory(builderProvider);
  }

  public static z_2 provideOkHttpClient(z_2.a_2 builder) {
    return app.di.internal.Preconditions.checkNotNullProvided(NetworkModule.buildClient(builder));
  }

  @Override
  public z_2 get() {
    return provideOkHttpClient(builderProvider.get());
  }
}

package network.di;

import okhttp3.z_2;

/**
 * Each get() passes the supplied builder to NetworkModule.buildClient; OkHttpBuilderFactory
 * produces this builder type.
 */
public final class OkHttpClientFactory implements h30.d_2<z_2> {
  private final o30.a_2<z_2.a_2> builderProvider;

  public OkHttpClientFactory(o30.a_2<z_2.a_2> builderProvider) {
    this.builderProvider = builderProvider;
  }

  public static OkHttpClientFactory create(o30.a_2<z_2.a_2> builderProvider) {
    return new OkHttpClientFactory(builderProvider);
  }

  public static z_2 provideOkHttpClient(z_2.a_2 builder) {
    return h30.g_2.d(NetworkModule.buildClient(builder));
  }

  @Override
  public z_2 get() {
    return provideOkHttpClient(builderProvider.get());
  }
}

package network.di;

import com.squareup.moshi.s_2;

import okhttp3.z_2;

import retrofit2.u_2;

/**
 * get() reads the client, base URL and Moshi suppliers in that order and builds through
 * NetworkModule.createGlobalApiRetrofit.
 */
public final class MainRetrofitFactory implements h30.d_2<u_2> {
  private final o30.a_2<z_2> clientProvider;

  private final o30.a_2<String> baseUrlProvider;

  private final o30.a_2<s_2> moshiProvider;

  public MainRetrofitFactory(o30.a_2<z_2> clientProvider, o30.a_2<String> baseUrlProvider,
      o30.a_2<s_2> moshiProvider) {
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.moshiProvider = moshiProvider;
  }

  public static MainRetrofitFactory create(o30.a_2<z_2> clientProvider,
      o30.a_2<String> baseUrlProvider, o30.a_2<s_2> moshiProvider) {
    return new MainRetrofitFactory(clientProvider, baseUrlProvider, moshiProvider);
  }

  /**
   * Static so it can be called with ready values and no factory instance.
   */
  public static u_2 provideMainRetrofit(z_2 client, String baseUrl, s_2 moshi) {
    return h30.g_2.d(NetworkModule.createGlobalApiRetrofit(client, baseUrl, moshi));
  }

  @Override
  public u_2 get() {
    return provideMainRetrofit(clientProvider.get(), baseUrlProvider.get(), moshiProvider.get());
  }
}

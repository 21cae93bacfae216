package network.di;

import com.squareup.moshi.s_2;

import okhttp3.z_2;

import retrofit2.u_2;

/**
 * Takes no base URL; the result comes from NetworkModule.createStreamingRetrofit with only the
 * client and Moshi.
 */
public final class SimpleRetrofitFactory implements h30.d_2<u_2> {
  private final o30.a_2<z_2> clientProvider;

  private final o30.a_2<s_2> moshiProvider;

  public SimpleRetrofitFactory(o30.a_2<z_2> clientProvider,
      o30.a_2<s_2> moshiProvider) {
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  public static SimpleRetrofitFactory create(o30.a_2<z_2> clientProvider,
      o30.a_2<s_2> moshiProvider) {
    return new SimpleRetrofitFactory(clientProvider, moshiProvider);
  }

  public static u_2 provideSimpleRetrofit(z_2 client, s_2 moshi) {
    return h30.g_2.d(NetworkModule.createStreamingRetrofit(client, moshi));
  }

  @Override
  public u_2 get() {
    return provideSimpleRetrofit(clientProvider.get(), moshiProvider.get());
  }
}

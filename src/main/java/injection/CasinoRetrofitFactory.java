package injection;

import com.squareup.moshi.Moshi;

import app.di.internal.g_2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Keeps only the providers and resolves nothing until get() is called.
 */
public final class CasinoRetrofitFactory implements h30.d_2<Retrofit> {
    private final o30.a_2<OkHttpClient> okHttpClientProvider;

    private final o30.a_2<Moshi> moshiProvider;

    private final o30.a_2<String> baseUrlProvider;

    public CasinoRetrofitFactory(
            o30.a_2<OkHttpClient> okHttpClientProvider,
            o30.a_2<Moshi> moshiProvider,
            o30.a_2<String> baseUrlProvider) {

        this.okHttpClientProvider = okHttpClientProvider;
        this.moshiProvider = moshiProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    public static CasinoRetrofitFactory create(
            o30.a_2<OkHttpClient> okHttpClientProvider,
            o30.a_2<Moshi> moshiProvider,
            o30.a_2<String> baseUrlProvider) {
        return new CasinoRetrofitFactory(okHttpClientProvider, moshiProvider, baseUrlProvider);
    }

    public static Retrofit provideCasinoRetrofit(OkHttpClient okHttpClient, Moshi moshi, String baseUrl) {
        // Static so callers holding the values directly can skip the providers.
        return g_2.d(NetworkModule.provideCasinoRetrofit(okHttpClient, moshi, baseUrl));
    }

    @Override
    public Retrofit get() {
        // Each call reads the client, the Moshi and the base URL again and builds through the
        // module.
        return provideCasinoRetrofit(okHttpClientProvider.get(), moshiProvider.get(), baseUrlProvider.get());
    }
}

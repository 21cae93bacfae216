/*
 * Supplies the casino Retrofit for dependency injection. Each get reads an OkHttp client, a Moshi
 * instance and a base URL from their providers and passes them to provideCasinoRetrofit. That
 * method delegates to NetworkModule and sends the result through
 * Preconditions.checkNotNullProvided before returning it. The class keeps no Retrofit of its own,
 * so every get repeats the provider reads and the module call.
 */
package injection;

import com.squareup.moshi.Moshi;

import app.di.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CasinoRetrofitFactory implements app.di.internal.Factory<Retrofit> {
    private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

    private final javax.inject.Provider<Moshi> moshiProvider;

    private final javax.inject.Provider<String> baseUrlProvider;

    public CasinoRetrofitFactory(
            javax.inject.Provider<OkHttpClient> okHttpClientProvider,
            javax.inject.Provider<Moshi> moshiProvider,
            javax.inject.Provider<String> baseUrlProvider) {

        this.okHttpClientProvider = okHttpClientProvider;
        this.moshiProvider = moshiProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    /**
     * Same as the constructor. It only stores the providers and reads none of them until get.
     */
    public static CasinoRetrofitFactory create(
            javax.inject.Provider<OkHttpClient> okHttpClientProvider,
            javax.inject.Provider<Moshi> moshiProvider,
            javax.inject.Provider<String> baseUrlProvider) {
        return new CasinoRetrofitFactory(okHttpClientProvider, moshiProvider, baseUrlProvider);
    }

    /**
     * Lets callers that already hold the three values skip the providers. The parameter order must
     * match the order used in get.
     */
    public static Retrofit provideCasinoRetrofit(OkHttpClient okHttpClient, Moshi moshi, String baseUrl) {
        return Preconditions.checkNotNullProvided(NetworkModule.provideCasinoRetrofit(okHttpClient, moshi, baseUrl));
    }

    @Override
    public Retrofit get() {
        return provideCasinoRetrofit(okHttpClientProvider.get(), moshiProvider.get(), baseUrlProvider.get());
    }
}

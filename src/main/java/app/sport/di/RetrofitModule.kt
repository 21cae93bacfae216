package app.sport.di

import com.squareup.moshi.Moshi
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object RetrofitModule {

    /**
     * Both public providers share this setup and differ only in base URL. Changing the converter
     * or call adapter here affects CDN and non-CDN calls alike.
     */
    private fun provideRetrofit(
        baseUrl: String,
        okHttpClient: OkHttpClient,
        moshiConfig: Moshi
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(s50.a_2.f(moshiConfig))
            .addCallAdapterFactory(q50.h_2.e(Schedulers.b()))
            .build()
    }

    @JvmStatic
    fun provideSportCdnRetrofit(
        okHttpClient: OkHttpClient,
        baseUrlSportCdn: String,
        moshiConfig: Moshi
    ): Retrofit = provideRetrofit(baseUrlSportCdn, okHttpClient, moshiConfig)

    @JvmStatic
    fun provideSportRetrofit(
        okHttpClient: OkHttpClient,
        baseUrlSport: String,
        moshiConfig: Moshi
    ): Retrofit = provideRetrofit(baseUrlSport, okHttpClient, moshiConfig)
}

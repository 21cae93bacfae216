/*
 * Builds Retrofit instances for two base URLs through one shared construction path. Both use the
 * same OkHttp client, a Moshi converter and an RxJava2 call adapter, and they differ only in base
 * URL.
 */
package app.sport.di

import com.squareup.moshi.Moshi
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

object RetrofitModule {

    private fun provideRetrofit(
        baseUrl: String,
        okHttpClient: OkHttpClient,
        moshiConfig: Moshi
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshiConfig))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
    }

    /**
     * The public providers take the URL as their second argument but pass it first to
     * provideRetrofit.
     */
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

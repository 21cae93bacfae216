/*
 * Builds the default Moshi instance and a Retrofit client for the casino base URL that parses JSON
 * with that Moshi and returns RxJava 2 types.
 */
package injection

import com.squareup.moshi.Moshi
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import app.converter.moshi.MoshiConverterFactory

object NetworkModule {

    @JvmStatic
    fun provideMoshi(): Moshi {
        return Moshi.Builder().build()
    }

    @JvmStatic
    fun provideCasinoRetrofit(
        client: OkHttpClient,
        moshi: Moshi,
        baseCasinoUrl: String
    ): Retrofit {
        return Retrofit
            .Builder()
            .baseUrl(baseCasinoUrl)
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
            )
            .build()
    }
}

/*
 * Builds the networking and tracking objects. createOkHttpClient sets up a client with the given
 * TLS socket factory, trust manager and network interceptors, and createRetrofit needs that
 * client, so it must be built first. The Retrofit instance points at a fixed AppsFlyer opt-out
 * base URL. The privacy lifecycle callbacks are handed out as a plain
 * Application.ActivityLifecycleCallbacks, and the analytics tracker wraps an AppsFlyer event
 * filter.
 */
package app.di

import android.app.Application
import android.content.Context
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import app.consent2.CnilAnalyticsTracker
import app.consent2.CnilAppsflyerEventFilter
import app.converter.moshi.MoshiConverterFactory
import app.network.okhttp.addNetworkInterceptors
import com.jaldavex.rox.SdkFacade
import com.squareup.moshi.Moshi
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import rgpd.lifecycle.RgpdPrivacyLifecycleCallbacks
import rox.events.AppsFlyerDataProvider

object NetworkModule {

    @JvmStatic
    fun createOkHttpClient(
        sslSocketFactory: SSLSocketFactory,
        x509TrustManager: X509TrustManager,
        networkInterceptors: Set<Interceptor>
    ): OkHttpClient {
        // Failed connections are not retried, and the connect, read and write timeouts are each 60
        // seconds.
        return OkHttpClient.Builder()
            .retryOnConnectionFailure(false)
            .apply { this.sslSocketFactory(sslSocketFactory, x509TrustManager) }
            .addNetworkInterceptors(networkInterceptors)
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .connectTimeout(60L, TimeUnit.SECONDS)
            .build()
    }

    @JvmStatic
    fun createRetrofit(
        okHttpClient: OkHttpClient,
        moshi: Moshi
    ): Retrofit {
        // Moshi converts the bodies, and Rx calls subscribe on the io scheduler, so requests don't
        // run on the subscribing thread.
        return Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .baseUrl("https://hq1.appsflyer.com/remarketing-opt-out/")
            .build()
    }

    fun provideLifecycleCallbacks(callbacks: RgpdPrivacyLifecycleCallbacks): Application.ActivityLifecycleCallbacks = callbacks

    @JvmStatic
    fun createAppsFlyerTracker(
        context: Context,
        roxAppsflyerDataProvider: AppsFlyerDataProvider,
        rox : SdkFacade
    ): CnilAnalyticsTracker {
        val cnilAppsflyerEventFilter = CnilAppsflyerEventFilter(context, roxAppsflyerDataProvider, rox)

        // The tracker receives a set that holds only this filter.
        return CnilAnalyticsTracker(setOf(cnilAppsflyerEventFilter))
    }

}

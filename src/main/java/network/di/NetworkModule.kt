/*
 * Provides factory functions for the HTTP stack: a trust manager built from the platform store
 * plus two bundled certificates, a TLS socket factory over it, an OkHttp builder with interceptors
 * and timeouts, a finished client with auth, cache and retry settings, and Retrofit instances per
 * base URL. The expected order is createTrustManager, then createTlsSocketFactory with that same
 * trust manager, then buildOkHttpClientBuilder given both, then configureClient, whose client
 * feeds the Retrofit functions. No state is kept between calls; each function returns new objects.
 */
package network.di

import android.content.Context
import logging.DebugLog
import app.logging2.Logger
import app.network.okhttp.addInterceptors
import app.network.okhttp.addNetworkInterceptors
import app.network.okhttp.setEventListenerFactory
import app.res.login.LoginStrings
import com.squareup.moshi.Moshi
import io.reactivex.schedulers.Schedulers
import network.AuthTokenInterceptor
import network.HeaderKey
import network.QueryDecodingInterceptor
import network.UserAgentInterceptor
import okhttp3.Cache
import okhttp3.EventListener
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import app.converter.moshi.MoshiConverterFactory
import trust.CompositeTrustManager
import java.io.IOException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object NetworkModule {

    @JvmStatic
    fun createLoggingInterceptor(): HttpLoggingInterceptor {
        val loggingInterceptor = HttpLoggingInterceptor {
            DebugLog.log(it)
        }
        // The let block redacts the JWT header name as a side effect and yields HEADERS as the
        // level, so headers are logged with that one value masked and bodies are not logged.
        loggingInterceptor.level = HeaderKey.JWT.key.let {
            loggingInterceptor.redactHeader(it)
            HttpLoggingInterceptor.Level.HEADERS
        }
        return loggingInterceptor
    }

    @JvmStatic
    fun buildOkHttpClientBuilder(
        interceptors: Set<@JvmSuppressWildcards Interceptor>,
        networkInterceptors: Set<@JvmSuppressWildcards Interceptor>,
        eventListenerFactory: EventListener.Factory?,
        headerInterceptor: UserAgentInterceptor,
        sslFactory: SSLSocketFactory,
        trustManager: X509TrustManager,
        loggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient.Builder {
        // Application interceptors run in the order they are added, so the header interceptor runs
        // before logging and both run before the injected sets; configureClient later appends more
        // interceptors after all of these.
        val toto = OkHttpClient.Builder()
            .sslSocketFactory(sslFactory, trustManager)
            .addInterceptor(headerInterceptor)
            .addInterceptor(loggingInterceptor)
            .addInterceptors(interceptors)
            .addNetworkInterceptors(networkInterceptors)
            .setEventListenerFactory(eventListenerFactory)
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
        return toto
    }

    /**
     * Combines the platform's default trust store with a trust store holding two certificates read
     * from raw resources, and returns both wrapped in one CompositeTrustManager.
     */
    @JvmStatic
    fun createTrustManager(context: Context, exceptionLogger: Logger): X509TrustManager {
        var systemTrustManager: X509TrustManager? = null
        var customCaTrustManager: X509TrustManager? = null
        try {
            val systemTrustManagerFactory = TrustManagerFactory.getInstance(
                TrustManagerFactory.getDefaultAlgorithm()
            )
            // Passing a null KeyStore makes the factory use the platform's default CA store.
            systemTrustManagerFactory.init(null as KeyStore?)
            systemTrustManager =
                systemTrustManagerFactory.trustManagers.find { it is X509TrustManager } as X509TrustManager?

            val customCaCertificateFactory: CertificateFactory = CertificateFactory.getInstance("X.509")
            // Local extension: the receiver Int is used as a raw resource id, and use closes the
            // stream after the certificate is parsed.
            fun Int.loadCertificate(): Certificate =
                context.resources.openRawResource(this).use {
                    customCaCertificateFactory.generateCertificate(it)
                }

            val oldCustomCaCertificate = LoginStrings.loginSubtitle.loadCertificate()
            val customCaCertificate = LoginStrings.loginTitle.loadCertificate()

            val customCaKeyStore: KeyStore = KeyStore.getInstance(KeyStore.getDefaultType())
            // Loading with null stream and null password creates an empty in-memory store, which
            // must happen before entries can be set.
            customCaKeyStore.load(null, null)
            customCaKeyStore.setCertificateEntry("oldRootCertificate", oldCustomCaCertificate)
            customCaKeyStore.setCertificateEntry("rootCertificate", customCaCertificate)
            val customCaTrustManagerFactory: TrustManagerFactory =
                TrustManagerFactory
                    .getInstance(TrustManagerFactory.getDefaultAlgorithm())
            customCaTrustManagerFactory.init(customCaKeyStore)
            val trustManagers: Array<out TrustManager> = customCaTrustManagerFactory.trustManagers

            // A failed check throws IllegalStateException, which the catch below logs instead of
            // rethrowing.
            check(trustManagers.size == 1 && trustManagers[0] is X509TrustManager) {
                "Unexpected default trust managers:" + trustManagers.contentToString()
            }
            customCaTrustManager = trustManagers[0] as X509TrustManager
        } catch (exception: Throwable) {
            // expected trust store setup failures are logged, anything else is rethrown
            when (exception) {
                is IllegalStateException,
                is NoSuchAlgorithmException,
                is KeyStoreException,
                is IOException,
                is CertificateException -> exceptionLogger.log(exception)
                else -> throw exception
            }
        }

        return CompositeTrustManager(systemTrustManager!!, customCaTrustManager!!)
    }

    @JvmStatic
    fun createTlsSocketFactory(trustManager: X509TrustManager): SSLSocketFactory {
        // Only the trust manager is supplied; null key managers mean no client certificate is
        // sent, and null randomness uses the default source.
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, arrayOf(trustManager as TrustManager), null)
        return sslContext.socketFactory
    }

    @JvmStatic
    fun createCache(applicationContext: Context): Cache =
        Cache(directory = applicationContext.cacheDir, maxSize = 10 * 1024 * 1024) // 10 MiB

    @JvmStatic
    fun createCoreRetrofit(
        okHttpClient: OkHttpClient,
        baseUrlCore: String,
        moshi: Moshi
    ): Retrofit {
        return defaultRetrofitBuilder(okHttpClient, moshi)
            .baseUrl(baseUrlCore)
            .build()
    }

    @JvmStatic
    fun createAccountRetrofit(
        okHttpClient: OkHttpClient,
        baseUrlAccount: String,
        moshi: Moshi
    ): Retrofit {
        return defaultRetrofitBuilder(okHttpClient, moshi)
            .baseUrl(baseUrlAccount)
            .build()
    }

    @JvmStatic
    fun createGlobalApiRetrofit(
        okHttpClient: OkHttpClient,
        baseUrlGlobal: String,
        moshi: Moshi
    ): Retrofit {
        return defaultRetrofitBuilder(okHttpClient, moshi)
            .baseUrl(baseUrlGlobal)
            .build()
    }

    @JvmStatic
    fun createGlobalRetrofit(
        okHttpClient: OkHttpClient,
        baseUrlGlobal: String,
        moshi: Moshi
    ): Retrofit {
        return defaultRetrofitBuilder(okHttpClient, moshi)
            .baseUrl(baseUrlGlobal)
            .build()
    }

    @JvmStatic
    fun createStreamingRetrofit(
        okHttpClient: OkHttpClient,
        moshi: Moshi
    ): Retrofit {
        // Unlike the other Retrofit factories, the base URL here is fixed rather than injected.
        return defaultRetrofitBuilder(okHttpClient, moshi)
            .baseUrl("https://streaming-ip.example/")
            .build()
    }

    /**
     * Mutates the given builder in place, so the builder keeps the retry, interceptor and cache
     * settings after this call.
     */
    @JvmStatic
    fun configureClient(
        jwtInterceptor: AuthTokenInterceptor,
        urlEncoderInterceptor: QueryDecodingInterceptor,
        cache: Cache,
        okHttpClientBuilder: OkHttpClient.Builder
    ) : OkHttpClient {
        // Disabling retry means a failed connection surfaces as an error instead of being
        // attempted again silently.
        okHttpClientBuilder.retryOnConnectionFailure(false)
            .addInterceptor(jwtInterceptor)
            .addInterceptor(urlEncoderInterceptor)
            .cache(cache)
        return buildClient(okHttpClientBuilder)
    }

    @JvmStatic
    fun buildClient(okHttpClientBuilder: OkHttpClient.Builder): OkHttpClient {
        return okHttpClientBuilder.build()
    }

    /**
     * Shared base for every Retrofit here: bodies are converted with the given Moshi, and RxJava2
     * calls subscribe on the io scheduler unless told otherwise.
     */
    private fun defaultRetrofitBuilder(
        okHttpClient: OkHttpClient,
        moshi: Moshi
    ): Retrofit.Builder {
        return Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
    }
}

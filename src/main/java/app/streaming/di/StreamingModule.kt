/*
 * Dagger module whose companion providers assemble the streaming stack. StreamingConfiguration
 * supplies the key and operator id for the signed-URL configuration, plus the Retrofit base URL.
 * Retrofit runs on an OkHttpClient built from the multibound network interceptors and a persistent
 * cookie jar. Two StreamingController bindings differ only in a boolean: the unqualified one
 * passes true, the @Named("unbound") one false. @JvmStatic lets the generated factories call these
 * as static methods.
 */
package app.streaming.di

import android.content.Context
import app.network.okhttp.addNetworkInterceptors
import app.streaming.crypto.HmacAlgorithm
import app.streaming.fetch.StreamingEventFetcher
import app.streaming.StreamingJsonAdapterFactory
import app.streaming.signing.ImgStreamingProviderConfiguration
import com.jaldavex.streaming.ui.StreamingController
import com.jaldavex.streaming.ui.StreamingServiceIntentFactory
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import app.converter.moshi.MoshiConverterFactory

@Module
class StreamingModule {

    companion object {

        /**
         * The HMAC algorithm is fixed to MD5 here; configuration does not choose it.
         */
        @JvmStatic
        @Provides
        fun createSignedUrlProvider(configuration: StreamingConfiguration) = ImgStreamingProviderConfiguration(
            configuration.streamingProviderKey,
            configuration.streamingProviderOperatorId,
            HmacAlgorithm.MD5
        )

        @JvmStatic
        @Provides
        fun createStreamingService(
            appContext: Context,
            streamingManager: StreamingEventFetcher,
            serviceIntentProvider: StreamingServiceIntentFactory
        ): StreamingController =
            StreamingController(appContext, streamingManager, true, serviceIntentProvider)

        @JvmStatic
        @Provides
        @Named("unbound")
        fun createStreamingServiceUnbound(
            appContext: Context,
            streamingManager: StreamingEventFetcher,
            serviceIntentProvider: StreamingServiceIntentFactory
        ): StreamingController =
            StreamingController(appContext, streamingManager, false, serviceIntentProvider)

        @JvmStatic
        @Provides
        fun createHttpClient(
            networkInterceptors: Set<@JvmSuppressWildcards Interceptor>,
            context: Context
        ): OkHttpClient {
            return OkHttpClient.Builder()
                .addNetworkInterceptors(networkInterceptors)
                .cookieJar(PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(context)))
                .build()
        }

        /**
         * Retrofit rejects a base URL whose path does not end in "/".
         * RxJava2CallAdapterFactory.create() sets no scheduler, so calls run synchronously on the
         * subscribing thread unless callers use subscribeOn.
         */
        @JvmStatic
        @Provides
        fun createStreamingApi(
            configuration: StreamingConfiguration,
            httpClient: OkHttpClient,
            moshi: Moshi
        ): Retrofit {
            return Retrofit.Builder()
                .baseUrl(configuration.streamingProviderApiBaseUrl)
                .client(httpClient)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }

        /**
         * Wraps the injected Moshi instance.
         */
        @JvmStatic
        @Provides
        fun createStreamingJsonAdapter(moshi: Moshi) = StreamingJsonAdapterFactory(moshi)

    }

}

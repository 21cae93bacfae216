package backend.server

import app.converter.moshi.MoshiConverterFactory
import app.format.DateFormatter
import com.squareup.moshi.Moshi
import json.DateAdapter
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.junit.rules.ExternalResource
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.util.Date

/**
 * Runs the stand-in back end for a test class, and builds a Retrofit against its url() with the
 * converters of the app's network module (the base URL the config factories give once pointed here)
 * and the given interceptors.
 */
class StandInBackend : ExternalResource() {
    private lateinit var server: BackendServer

    override fun before() {
        server = BackendServer.start(0)
    }

    override fun after() = server.stop()

    fun retrofit(vararg interceptors: Interceptor): Retrofit = Retrofit.Builder()
        .baseUrl(server.url())
        .client(OkHttpClient.Builder().apply { interceptors.forEach { addInterceptor(it) } }.build())
        .addConverterFactory(
            MoshiConverterFactory.create(
                Moshi.Builder().add(Date::class.java, DateAdapter(DateFormatter(emptyMap()))).build()
            )
        )
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
}

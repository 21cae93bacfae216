package backend.server

import app.converter.moshi.MoshiConverterFactory
import app.auth.toContextAuthJson
import app.auth2.JwtTokenRepository
import app.di.factories2.CountryCodeHolder
import app.di.factories2.LanguageCodeHolder
import app.di.factories2.SiteCodeHolder
import app.format.DateFormatter
import app.logging2.LogLevelMapper
import app.logging2.Logger
import app.moshi.PercentageDtoListAdapter
import app.login2.LoginRepository
import com.jaldavex.login.model.UserCredentials
import com.jaldavex.data.zalritix.PercentageDto
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import config.ApiConstants
import json.DateAdapter
import network.AuthTokenInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.junit.rules.ExternalResource
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.util.Date

/**
 * Runs the stand-in back end for a test class, and builds a Retrofit against its url() with the
 * app's Moshi and the converters of its network module (the base URL the config factories give once pointed here)
 * and the given interceptors, and the app's token interceptor over it.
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
                Moshi.Builder()
                    .add(Types.newParameterizedType(List::class.java, PercentageDto::class.java), PercentageDtoListAdapter())
                    .add(Date::class.java, DateAdapter(DateFormatter(emptyMap())))
                    .build()
            )
        )
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    /** The app's token client over this server. */
    fun tokens() = JwtTokenRepository(
        retrofit(),
        ApiConstants("sport", "1", "sport", "2", "android"),
        Logger(object : LogLevelMapper { override fun map(t: Throwable): Int? = null }),
        SiteCodeHolder("PT"),
        LanguageCodeHolder("pt"),
        CountryCodeHolder("PT"),
    )

    fun tokenInterceptor() = AuthTokenInterceptor(tokens())

    /** A Retrofit (with the given interceptors) whose calls carry the session of the data file's account [login], logged in through the app. */
    fun loggedIn(vararg interceptors: Interceptor, login: String = "tester"): Retrofit {
        val interceptor = tokenInterceptor()
        val retrofit = retrofit(*interceptors, interceptor)
        val login = LoginRepository(retrofit, retrofit, "android", "sport", "app")
            .login(UserCredentials(login, "Secret123", null), "print").blockingGet()
        interceptor.setPublicToken(login.token!!.toContextAuthJson())
        return retrofit
    }
}

package app.evtavio

import android.app.Service
import android.content.ComponentName
import android.content.Intent
import app.streaming.StreamingBinder
import com.jaldavex.streaming.service.PipStreamingMediaPlayerService
import com.jaldavex.streaming.service.StreamingMediaPlayerService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import reg.jaldavex.sport.di.SportComponentImpl
import reg.jaldavex.sport.start.StartedApp
import reg.jaldavex.sport.start.logIn
import retrofit2.Retrofit

/** The started app's session: the component's own login manager and account client, against the stand-in back end. */
object StartedSession {
    /** The object one of the component's providers holds (the fields its injectors read). */
    @Suppress("UNCHECKED_CAST")
    fun <T> provided(field: String): T = (SportComponentImpl::class.java.getDeclaredField(field).apply { isAccessible = true }
        .get(StartedApp.component) as javax.inject.Provider<*>).get() as T

    /**
     * Logs the stand-in's account in, as the login screen does, and waits for the session that the app opens once it has
     * read the account's balance and status (a logout sent before it made the app drop the next login): [logIn].
     */
    fun login() = logIn()

    /** A bet placed with the session's client, as the slip sends it (a multiple with [more] selections). */
    fun placeBet(selection: String, odds: Double, stake: Double, vararg more: Pair<String, Double>) {
        val retrofit = provided<Retrofit>("apiRetrofitProvider")
        val selections = (listOf(selection to odds) + more).joinToString(",") { (id, at) -> """{"identifier":"$id","odds":$at}""" }
        val body = """{"bets":[{"amount":$stake,"betSelections":[$selections]}]}"""
        retrofit.callFactory().newCall(
            Request.Builder().url(retrofit.baseUrl().resolve("v4/bets")!!).post(body.toRequestBody("application/json".toMediaType())).build()
        ).execute().close()
    }

    /** What Android does on bindService and Robolectric doesn't: the manifest's media services created, their binders given to the screens that bind them. */
    fun startMediaServices(): Map<Class<*>, StreamingBinder> =
        listOf<Class<out Service>>(StreamingMediaPlayerService::class.java, PipStreamingMediaPlayerService::class.java).associateWith { service ->
            @Suppress("UNCHECKED_CAST") val created = Robolectric.buildService(service as Class<Service>).create().get()
            val binder = created.onBind(Intent(StartedApp.app, service)) as StreamingBinder
            shadowOf(StartedApp.app).setComponentNameAndServiceForBindServiceForIntent(Intent(StartedApp.app, service), ComponentName(StartedApp.app, service), binder)
            binder
        }
}

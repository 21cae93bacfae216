/*
 * Runs SettingsRepository over a Retrofit, OkHttp, Moshi and RxJava2 stack. Its interceptor
 * answers every call itself with a 200 and a fixed JSON body, and records the request in sent. The
 * tests check how the settings JSON is mapped, unknown values included, and which method and body
 * a save sends.
 */
package settings

import app.autoaccept.AutoAccept
import app.autoaccept.AutoAcceptType
import app.notifications.EmailFrequency
import app.notifications.NotificationCategory
import app.notifications.SubscriptionStatus
import com.squareup.moshi.Moshi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

class SettingsRepositoryTest {

    /**
     * The last request the interceptor saw; it is null until a call runs and is new for each test
     * instance.
     */
    private var sent: Request? = null

    /** The repository over Retrofit as the network modules build it; every call answers [body]. */
    private fun repository(body: String): SettingsRepository {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                sent = chain.request()
                // There is no chain.proceed: the reply is built here, so nothing is sent to the
                // base URL.
                Response.Builder()
                    .request(chain.request())
                    .protocol(Protocol.HTTP_1_1)
                    .code(200)
                    .message("OK")
                    .body(body.toResponseBody("application/json".toMediaType()))
                    .build()
            }
            .build()
        val retrofit = Retrofit.Builder()
            .baseUrl("https://api.test/")
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        return SettingsServiceFactory.provideService(retrofit)
    }

    private fun settingsJson(status: String, autoAccept: String) =
        """{"newsletterSubscriptions":[{"fequency":"2","status":"$status","type":"8"}],"autoAcceptType":"$autoAccept"}"""

    @Test
    fun `the user's settings are read with their subscriptions and auto-accept type`() {
        val settings = repository(settingsJson("1", "ACCEPT_ALL")).getSettings().blockingGet()

        val subscription = settings.newsletter.subscriptions.single()
        // Traced from settingsJson("1", ...): fequency "2" reads as MONTHLY, status "1" as
        // SUBSCRIBED and type "8" as MOBILE.
        assertEquals(EmailFrequency.MONTHLY, subscription.frequency)
        assertEquals(SubscriptionStatus.SUBSCRIBED, subscription.status)
        assertEquals(NotificationCategory.MOBILE, subscription.type)
        assertEquals(AutoAcceptType.ACCEPT_ALL, settings.autoAccept.type)
        assertEquals("GET", sent!!.method)
    }

    @Test
    fun `an auto-accept name the app does not know reads as VOID`() {
        val settings = repository(settingsJson("0", "SOMETHING_NEW")).getSettings().blockingGet()

        // An unknown auto-accept name falls back to VOID instead of failing, unlike an unknown
        // subscription status below.
        assertEquals(AutoAcceptType.VOID, settings.autoAccept.type)
    }

    @Test
    fun `one unknown subscription status fails the whole read`() {
        // Status "999" maps to no value, and the NoSuchElementException reaches the caller through
        // blockingGet, so no settings come back at all.
        assertThrows(NoSuchElementException::class.java) {
            repository(settingsJson("999", "ACCEPT_ALL")).getSettings().blockingGet()
        }
    }

    @Test
    fun `the auto-accept setting is saved by its name`() {
        // An empty reply body is enough, because the save only completes and reads no response.
        repository("").saveAutoAcceptSettings(AutoAccept(AutoAcceptType.ACCEPT_NOTHING)).blockingAwait()

        // The sent body is written into an okio Buffer and read as UTF-8 text: only the
        // auto-accept name goes out, by PATCH.
        val body = Buffer().also { sent!!.body!!.writeTo(it) }.readUtf8()
        assertEquals("PATCH", sent!!.method)
        assertEquals("""{"autoAcceptType":"ACCEPT_NOTHING"}""", body)
    }
}

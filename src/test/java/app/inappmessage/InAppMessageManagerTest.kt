/*
 * Drives InAppMessageManager against StandInBackend. The backend's logged-in Retrofit gets an
 * interceptor that answers every /v2/me/messages request from the messages string and records its
 * method and path in calls. All other requests go on to the backend. The mission manager is built
 * from its real factories, and the manager shares the same session and clock. The tests subscribe
 * first, then log in, and read the latest list each screen's stream emitted; the last test drives
 * TopLoyalSpenderViewModel.
 */
package app.inappmessage

import account.AnonymousStatus
import account.ErrorCode
import account.UserLoggedIn
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.format.CurrencyStore
import app.injection.RegulationFeatureGate
import app.logging2.LogLevelMapper
import app.logging2.Logger
import app.meldalio.FeatureFlipApiClient
import app.meldalio.FeatureFlipRegistry
import app.meldalio.FeatureFlipUpdater.FeatureFlipUpdaterFactory
import app.missions2.MissionTracker
import app.ui2.SystemWrapper
import backend.server.StandInBackend
import com.jaldavex.inappmessage.model.GenericFullscreen
import com.jaldavex.inappmessage.model.InAppMessage
import com.jaldavex.inappmessage.ui.tls.TopLoyalSpenderViewEffect
import com.jaldavex.inappmessage.ui.tls.TopLoyalSpenderViewModel
import com.jaldavex.mission.MissionLocalStorageFactory
import com.jaldavex.mission.MissionRepositoryFactory
import com.jaldavex.mission.manager.ClaimableMissionsTracker
import com.jaldavex.mission.manager.MissionLifecycleManagerFactory
import com.jaldavex.mission.manager.MissionManager
import com.jaldavex.mission.manager.MissionProgressTracker
import com.jaldavex.mission.manager.NewMissionTracker
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver
import com.jaldavex.sdk.secure.ProtectedPropertyJson
import com.jaldavex.sdk.storage.SharedPrefsStore
import com.jaldavex.user.UserSessionManager
import com.jaldavex.user.domain.user.User
import config.AppBuildConstants
import config.AppRegulation
import io.reactivex.Observable
import mission.MissionStatus2
import network.connectivity.ConnectivityMonitor
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** In-app messages as the app fetches them after login (the server's list in front of the stand-in back end), and the top loyal spender screen. */
@RunWith(RobolectricTestRunner::class)
class InAppMessageManagerTest {
    companion object {
        /**
         * As a class rule, the backend is set up once for all tests of this class.
         */
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    private val context = RuntimeEnvironment.getApplication()
    private val clock = SystemWrapper()
    /**
     * Stays an empty JSON list unless a test sets it before logging in.
     */
    private var messages = "[]"
    private val calls = mutableListOf<String>()

    /**
     * Builds a banner JSON with extra fields spliced in between the template and content; its
     * content holds both action_text and reward_text.
     */
    private fun banner(id: String, extra: String) =
        """{"identifier":"$id","template":"banner_dradalor",$extra,"content":{"action_text":"Bet","reward_text":"5"}}"""

    private val session = UserSessionManager(CurrencyStore(), backend.tokens())
    private val retrofit = backend.loggedIn(Interceptor { chain ->
        val request = chain.request()
        // Only message requests are faked and recorded; everything else reaches the backend
        // unchanged.
        if (!request.url.encodedPath.contains("/v2/me/messages")) return@Interceptor chain.proceed(request)
        calls += request.method + " " + request.url.encodedPath
        // Every method gets the same 200 with the current messages as body, the DELETE included.
        Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("")
            .body(messages.toResponseBody("application/json".toMediaType())).build()
    })
    /**
     * The last two Observable.never() arguments make those inputs never emit.
     */
    private val missionManager: MissionManager = run {
        val preferences = MissionLocalStorageFactory.newInstance(context)
        val logger = Logger(object : LogLevelMapper { override fun map(t: Throwable): Int? = null })
        val registry = FeatureFlipRegistry(
            SharedPrefsStore(context),
            FeatureFlipUpdaterFactory(logger, FeatureFlipApiClient(retrofit, AppBuildConstants("app", "1.0", 1))),
            AppLifecycleObserver(),
            ConnectivityMonitor(context)
        )
        MissionLifecycleManagerFactory.newInstance(
            AppLifecycleObserver(), MissionRepositoryFactory.newInstance(retrofit, clock), clock,
            NewMissionTracker(preferences), MissionProgressTracker(preferences), ClaimableMissionsTracker(), session,
            RegulationFeatureGate(registry, AppRegulation.PL), Observable.never(), Observable.never()
        )
    }
    /**
     * The repository can build messages only through the templates of TemplateFactoryImpl, the one
     * factory in its list.
     */
    private val manager = InAppMessageManager(
        InAppMessageRepository(retrofit, listOf(TemplateFactoryImpl()), session, clock),
        session, missionManager, AppLifecycleObserver(), clock, Observable.never()
    )

    /**
     * Setting a logged-in user on the session is what, in these tests, is followed by the messages
     * fetch.
     */
    private fun logIn() = session.setSession(
        UserLoggedIn(User(7L, ProtectedPropertyJson("tester"), ProtectedPropertyJson(null), "Tester", "EUR", false, "", ErrorCode.OK))
    )

    private fun ids(list: List<InAppMessage>) = list.map { it.identifier }

    @Test
    fun `after login a screen gets the server's messages that name it, and a shown message is acknowledged once and dismissed`() {
        // promo names home, everywhere names "*", and casino-only names only casino, so home
        // should get the first two.
        messages = """[
            {"identifier":"promo","template":"fullscreen_html","screens":["home"],"display_count":2,"expiration_delay":600,"content":{"url":"https://promo.test"}},
            ${banner("everywhere", "\"screens\":[\"*\"],\"expiration_delay\":600")},
            ${banner("casino-only", "\"screens\":[\"casino\"],\"expiration_delay\":600")}
        ]"""
        val home = manager.observeMessages("home").test()
        logIn()

        // The server's order is kept: promo, then everywhere.
        assertEquals(listOf("promo", "everywhere"), ids(home.values().last()))
        val promo = home.values().last().first()
        // Acknowledging promo and then dismissing it is expected to record only one DELETE for
        // promo after the initial GET.
        manager.acknowledgeMessage(promo)
        manager.dismissMessage(promo.identifier)
        assertEquals(listOf("GET /v2/me/messages", "DELETE /v2/me/messages/promo"), calls)
        // The dismissed message also leaves the screen's stream.
        assertEquals(listOf("everywhere"), ids(home.values().last()))
    }

    @Test
    fun `expired, spent and unbuildable messages are not shown, unlimited ones are never acknowledged, and logout clears them`() {
        // Only unlimited should survive: expired has no expiration_delay, spent has display_count
        // 0, broken has no reward_text, and unknown uses template poll.
        messages = """[
            ${banner("unlimited", "\"screens\":[\"home\"],\"expiration_delay\":600")},
            ${banner("expired", "\"screens\":[\"home\"]")},
            ${banner("spent", "\"screens\":[\"home\"],\"display_count\":0,\"expiration_delay\":600")},
            {"identifier":"broken","template":"banner_dradalor","screens":["home"],"expiration_delay":600,"content":{"action_text":"Bet"}},
            {"identifier":"unknown","template":"poll","screens":["home"],"expiration_delay":600,"content":{}}
        ]"""
        val home = manager.observeMessages("home").test()
        logIn()

        assertEquals(listOf("unlimited"), ids(home.values().last()))
        // unlimited has no display_count, and acknowledging it is expected to send no request.
        manager.acknowledgeMessage(home.values().last().single())
        assertEquals(listOf("GET /v2/me/messages"), calls)
        // An anonymous session empties the list already shown.
        session.setSession(AnonymousStatus)
        assertEquals(emptyList<String>(), ids(home.values().last()))
    }

    @Test
    fun `the top loyal spender screen opts its opted-out mission in, then opens the message's link and closes`() {
        logIn()
        // Built in memory, so the messages string is not used; "first-bet" is the mission
        // identifier checked at the end.
        val message = InAppMessage(
            "tls", "first-bet", null,
            GenericFullscreen("fullscreen_immediate_bonus", "10 eur", "Play", "Go", "app://missions", null),
            listOf("*"), 1, 0, Long.MAX_VALUE
        )
        val viewModel = TopLoyalSpenderViewModel(
            context, SavedStateHandle(mapOf("InAppMessageExtra" to message)), manager, missionManager, MissionTracker(emptySet())
        )
        val effects = viewModel.getStateProvider().viewEffects.test()
        // The title is expected uppercased: "10 eur" shows as "10 EUR".
        assertEquals("10 EUR", viewModel.getState().title1)
        assertTrue(viewModel.getState().ctaOptOutVisible)

        viewModel.bindOptInClicks(Observable.just(Unit))
        // Running the main looper's queued work lets the opt-in finish before the effects are
        // checked.
        shadowOf(Looper.getMainLooper()).idle()

        // The expected effects are the message's link with its template name, then Close, in that
        // order.
        effects.assertValues(TopLoyalSpenderViewEffect.GoToDeeplink("app://missions", "fullscreen_immediate_bonus"), TopLoyalSpenderViewEffect.Close)
        assertEquals(MissionStatus2.STARTED, missionManager.missions.blockingFirst().first { it.identifier == "first-bet" }.status)
    }
}

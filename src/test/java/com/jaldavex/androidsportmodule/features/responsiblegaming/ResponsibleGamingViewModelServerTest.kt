/*
 * Builds a responsible gaming view model for a logged-in user against the StandInBackend server,
 * then checks its reality-check entry and its access check. The helper adds the user's
 * reality-check setting to the legal context reply through an interceptor. It wires a
 * reality-check manager to that Retrofit and sets a logged-in session before building the view
 * model. The first test tries five settings and expects the entry to show only when the setting is
 * enabled with type 0. The second reads the single event that the access check emits: an error for
 * a restricted user, NoError for any other.
 */
package com.jaldavex.androidsportmodule.features.responsiblegaming

import account.ErrorCode
import account.UserLoggedIn
import android.os.Looper
import app.analytics.setup.BettingSlipTracker
import app.format.CurrencyStore
import app.res.DrawableIds
import app.resources5.RealityCheckManager
import app.resources5.RealityCheckTransactionsApi
import app.ui2.UtcTimestamp
import backend.server.StandInBackend
import com.jaldavex.sdk.secure.ProtectedPropertyJson
import com.jaldavex.user.UserSessionManager
import com.jaldavex.user.domain.user.User
import features.FeatureFlag
import io.reactivex.plugins.RxJavaPlugins
import legal.LegalApiClient
import okhttp3.Interceptor
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The responsible gaming menu once the user has logged in: its reality-check entry from the user's
 * setting in the legal context of the stand-in back end, and its access check.
 */
@RunWith(RobolectricTestRunner::class)
class ResponsibleGamingViewModelServerTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    /** [setting]: the wire form of the user's reality-check setting, added to the stand-in's legal context. */
    private fun viewModel(setting: String?, restricted: Boolean = false): ResponsibleGamingViewModel {
        // Splices the setting into the legal context body by dropping its closing brace and
        // appending the field. A null setting, or a request to any other path, leaves the reply
        // untouched.
        val legal = Interceptor { chain ->
            val response = chain.proceed(chain.request())
            if (setting == null || !chain.request().url.encodedPath.endsWith("legal/context")) return@Interceptor response
            val json = response.body!!.string().trimEnd().removeSuffix("}") + ", \"userAlraDorLegalSetting\": $setting}"
            response.newBuilder().body(json.toResponseBody(response.body?.contentType())).build()
        }
        val retrofit = backend.loggedIn(legal)
        val users = UserSessionManager(CurrencyStore(), backend.tokens())
        val realityCheck = RealityCheckManager(users, RealityCheckTransactionsApi(retrofit), LegalApiClient(retrofit), UtcTimestamp(), FeatureFlag { true })
        // Restricted is the only User argument that the tests vary, and it alone decides which
        // event the access check sends.
        users.setSession(UserLoggedIn(User(1L, ProtectedPropertyJson("tester"), ProtectedPropertyJson(null), "Test", "EUR", restricted, "", ErrorCode.OK)))
        return ResponsibleGamingViewModel(RuntimeEnvironment.getApplication(), realityCheck, users, BettingSlipTracker(emptySet()))
    }

    @Test
    fun `the reality check shows, on its enabled background, only when the setting enables it and doesn't force it`() {
        val hidden = ResponsibleGamingViewState(false, DrawableIds.realityCheckDisabledBackground)
        val errors = mutableListOf<Throwable>()
        // Errors that reach Rx's global handler are collected here, so a setting the view model
        // fails to read shows up in the final assert instead of passing unseen.
        RxJavaPlugins.setErrorHandler { errors += it }

        assertEquals(
            ResponsibleGamingViewState(true, DrawableIds.realityCheckEnabledBackground),
            viewModel("""{"isEnabled": true, "showPopup": false, "alraDorType": 0}""").getState()
        )
        assertEquals(hidden, viewModel("""{"isEnabled": true, "showPopup": false, "alraDorType": 2}""").getState())
        assertEquals(hidden, viewModel("""{"isEnabled": true, "showPopup": false}""").getState())
        assertEquals(hidden, viewModel("""{"isEnabled": false, "alraDorType": 1}""").getState())
        assertEquals(hidden, viewModel(null).getState())
        // The handler is reset before the assert, so it is restored for later tests even when the
        // list is not empty and the assert fails.
        RxJavaPlugins.reset()
        assertEquals(emptyList<Throwable>(), errors)
    }

    @Test
    fun `a restricted account is stopped with an error, any other goes on`() {
        fun access(restricted: Boolean): ResponsibleGamingEvent {
            val viewModel = viewModel(null, restricted)
            val effects = viewModel.getStateProvider().viewEffects.test()
            viewModel.validateUserAccess()
            // The event is delivered through the main looper, and idling it makes the value
            // arrive. single() then fails if there are zero events or more than one.
            shadowOf(Looper.getMainLooper()).idle()
            return effects.values().single()
        }

        assertTrue(access(restricted = true) is ResponsibleGamingEvent.DisplayError)
        assertEquals(ResponsibleGamingEvent.NoError, access(restricted = false))
    }
}

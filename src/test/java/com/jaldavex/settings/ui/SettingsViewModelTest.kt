/*
 * Drives the settings view model against a shared StandInBackend, through a logged-in client whose
 * interceptor answers every call with HTTP 500 while serverDown is set. Each test first moves the
 * view model to RESUMED through a lifecycle registry. It then reads the view model's state, the
 * settings saved in the repository, or the message effects recorded since the test instance was
 * built.
 */
package com.jaldavex.settings.ui

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.analytics.betfaster.BetFasterTracker
import app.autoaccept.AutoAcceptType
import app.logging2.LogLevelMapper
import app.logging2.Logger
import backend.server.StandInBackend
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import settings.SettingsRepository

/** The settings screen over the user's settings on the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    /**
     * Read by the interceptor on every request. Setting it before resume() makes the first load
     * and any later save fail; while false, calls pass through to the back end.
     */
    private var serverDown = false
    private val repository = SettingsRepository(backend.loggedIn(Interceptor { chain ->
        if (!serverDown) return@Interceptor chain.proceed(chain.request())
        // The failure is built locally as status 500 with an empty JSON object body, without
        // reaching the back end.
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(500).message("")
            .body("{}".toResponseBody("application/json".toMediaType())).build()
    }))
    /**
     * The view model gets a Logger whose mapper returns null for every throwable, and a tracker
     * with no destinations.
     */
    private val viewModel = SettingsViewModel_Factory.newInstance(
        RuntimeEnvironment.getApplication(), repository,
        Logger(object : LogLevelMapper { override fun map(t: Throwable): Int? = null }), BetFasterTracker(emptySet())
    )
    /**
     * Subscribed when the test instance is built, before resume(), so messages emitted during the
     * first load are counted too.
     */
    private val effects = viewModel.getStateProvider().viewEffects.test()

    /**
     * Returns the registry rather than the owner. Setting RESUMED walks the observing view model
     * through its create, start and resume events in order.
     */
    private fun resume() = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }.registry.apply { addObserver(viewModel); currentState = Lifecycle.State.RESUMED }

    @Test
    fun `the screen shows the server's settings and saves a switched toggle`() {
        resume()
        with(viewModel.getState()) {
            assertTrue(newsletterChecked)
            assertFalse(smsChecked)
            assertFalse(autoAcceptChecked)
        }

        // Switching the toggle triggers a save through the same repository the test later reads
        // from.
        viewModel.onAutoAcceptToggled(true)

        assertTrue(viewModel.getState().autoAcceptChecked)
        assertFalse(viewModel.getState().isLoading)
        // Reads back through the repository, blocking, to show the toggle reached the back end as
        // the accept-all type.
        assertEquals(AutoAcceptType.ACCEPT_ALL, repository.getSettings().blockingGet().autoAccept.type)
    }

    @Test
    fun `a failed load turns every toggle off and a refused save puts the toggle back, each with the error message`() {
        // Set before resume(), so the initial load already meets the 500.
        serverDown = true
        resume()
        assertFalse(viewModel.getState().newsletterChecked)

        viewModel.onSmsToggled(true)
        // Runs whatever is queued on the main looper before the state is checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(viewModel.getState().smsChecked)
        // Two messages are expected: one from the failed load at resume and one from the refused
        // save.
        assertEquals(2, effects.values().count { it is SettingsEvent.ShowMessageEvent })
    }
}

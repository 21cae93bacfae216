/*
 * Runs the started application under Robolectric, logs in, and opens the picture in picture
 * activity for event 1002, each time waiting until the media service's controller reports
 * playback. The tests check that the progress bar hides, and what leaving picture in picture
 * starts while started versus after stop. They also check that logout and a close request on the
 * shared manager finish the window, and that a new event id moves the manager's state to Running.
 * The app is stopped after every test.
 */
package com.jaldavex.streaming.pip

import android.content.Intent
import android.view.View
import app.evtavio.StartedSession
import app.evtavio.StartedSession.provided
import app.login.LoginManager
import app.streaming.StreamingControl
import com.jaldavex.sdk.domain.match.MatchPreloadedData
import com.jaldavex.streaming.service.StreamingMediaPlayerService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import reg.jaldavex.sport.R
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp

/**
 * Picture in picture in the started app: the window the match page opens for live event 1002, its stream through the
 * bound media service, and leaving it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class PictureInPictureViewModelTest {
    /**
     * Stops the started app after each test, so every test begins from a fresh start.
     */
    @After
    fun stop() = StartedApp.stop()

    /**
     * Set in startApp(), and window() polls it, so startApp() must run before window().
     */
    private lateinit var player: StreamingControl
    /**
     * Looked up by provider name on each access rather than kept in a field.
     */
    private val manager get() = provided<PictureInPictureManager>("pictureInPictureManagerProvider")

    /**
     * The order matters: the main activity first, then login, then the media services whose map
     * yields the controller.
     */
    private fun startApp() {
        StartedApp.mainActivity()
        StartedSession.login()
        // The window's controller is StreamingModule's unbound one: it binds the regular streaming service.
        player = StartedSession.startMediaServices().getValue(StreamingMediaPlayerService::class.java).streamingControl
    }

    /** The window as the match page opens it. */
    private fun window(): ActivityController<PictureInPictureStreamingActivity> =
        Robolectric.buildActivity(PictureInPictureStreamingActivity::class.java, PictureInPictureStreamingActivity.createIntent(StartedApp.app, 1002L))
            .setup().also { StartedApp.idleUntil { player.isPlaying() } }

    /**
     * Drains the app's started-activity queue now, then returns a function that drains it again.
     * Only activities started after this call are seen.
     */
    private fun startedSince(): () -> List<Intent> {
        // generateSequence stops at the first null, and count() forces the whole drain.
        generateSequence { shadowOf(StartedApp.app).nextStartedActivity }.count()
        return { generateSequence { shadowOf(StartedApp.app).nextStartedActivity }.toList() }
    }

    @Test
    fun `on start the bound service plays the event's stream and the loader hides`() {
        startApp()
        val window = window().get()

        assertTrue(player.isPlaying())
        assertTrue(StartedApp.idleUntil { !window.findViewById<View>(R.id.pipStreamingProgressbar).isShown })
    }

    @Test
    fun `leaving the window while started reopens the match with its stream, while stopped it only closes`() {
        startApp()
        val window = window()
        val started = startedSince()
        // False means picture in picture mode was left while the window was still started.
        window.get().onPictureInPictureModeChanged(false, null)
        StartedApp.idleUntil { window.get().isFinishing }

        // single() requires exactly one activity to have been started.
        val match = started().single()
        assertEquals("MATCH_DETAILS", match.getStringExtra("SelectedTab"))
        assertEquals(1002L, match.getLongExtra("matchId", 0))
        // The preloaded data tells the match page the event is live with its stream already
        // playing.
        assertEquals(MatchPreloadedData(isLive = true, streamingIsPlaying = true), match.getParcelableExtra("MATCH_DETAILS_PRELOADED_DATA"))

        // A second window is taken through pause and stop before it leaves picture in picture.
        val stopped = window().pause().stop()
        stopped.get().onPictureInPictureModeChanged(false, null)
        StartedApp.idleUntil { stopped.get().isFinishing }
        assertTrue(stopped.get().isFinishing)
        // Still the drain from startedSince(): nothing new was started by the stopped window.
        assertEquals(emptyList<Intent>(), started())
    }

    @Test
    fun `a logout or a close request closes the window, and another event takes the window over`() {
        startApp()
        val loggedOut = window().get()
        // Logging out through the account manager is enough to finish an open window.
        provided<LoginManager>("accountManagerProvider").logout()
        assertTrue(StartedApp.idleUntil { loggedOut.isFinishing })

        StartedSession.login()
        val closed = window().get()
        // The close request goes through the shared manager, not the activity.
        manager.requestClose()
        assertTrue(StartedApp.idleUntil { closed.isFinishing })

        val other = window().get()
        // The match page's player watches the manager's state.
        val states = manager.stateRelay.test()
        // Sets another event while a window is already open.
        manager.setEventId(12L)
        // Polls until the manager reports event 12 as running.
        StartedApp.idleUntil { manager.getRunningEventId() == 12L }
        // The relay may have emitted earlier states; only the last one must be Running for 12.
        assertEquals(PictureInPictureState.Running(12L), states.values().last())
        // The open window carries on for the new event instead of finishing.
        assertFalse(other.isFinishing)
    }
}

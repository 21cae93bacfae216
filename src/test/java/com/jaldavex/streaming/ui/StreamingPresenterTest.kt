package com.jaldavex.streaming.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.evtavio.StartedSession
import app.streaming.StreamingControl
import androidx.fragment.app.Fragment
import com.jaldavex.androidsportmodule.features.match.newmatchpage.MatchFragment
import com.jaldavex.streaming.pip.PictureInPictureStreamingActivity
import org.junit.Assert.assertEquals
import com.jaldavex.streaming.service.PipStreamingMediaPlayerService
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import com.jaldavex.login.ui.LoginActivity
import reg.jaldavex.sport.navigation.MainActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reg.jaldavex.sport.R
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp
import java.time.Duration

/**
 * A match's stream in its inline player in the started app: the player view as the component injects it (the match
 * page's header holds it), on the main screen, playing the event's stream through the bound media service.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class StreamingPresenterTest {
    @After
    fun stop() = StartedApp.stop()

    /** The player of [eventId] on the main screen, watched as the match page does. */
    private fun watch(eventId: Long, loggedIn: Boolean): Pair<StreamingView, StreamingControl> {
        val main = StartedApp.mainActivity()
        if (loggedIn) StartedSession.login()
        // The match page's player may play in the background: StreamingModule.createStreamingService binds the picture in picture service.
        val player = StartedSession.startMediaServices().getValue(PipStreamingMediaPlayerService::class.java).streamingControl
        val view = StreamingView(main)
        main.findViewById<ViewGroup>(android.R.id.content).addView(view)
        view.setup(eventId)
        view.startWatching()
        return view to player
    }

    @Test
    fun `a live match's stream plays through the bound media service, and its picture in picture control asks for the window`() {
        val (view, player) = watch(1002L, loggedIn = true)
        val events = view.eventRelay.test()
        StartedApp.idleUntil { player.isPlaying() }
        assertTrue(StartedApp.idleUntil { player.isPlaying() })

        // The player's control that enters picture in picture (StreamingView: its click calls onEnterPip).
        view.findViewById<View>(R.id.streamingFullscreen).performClick()
        events.assertValue(StreamingViewEvent.PipClicked)
    }

    @Test
    fun `a logged-out user is told the stream is not for them, and nothing plays`() {
        val (view, player) = watch(1002L, loggedIn = false)
        val events = view.eventRelay.test()
        assertTrue(StartedApp.idleUntil { events.values().isNotEmpty() })
        events.assertValue(StreamingViewEvent.NotEligible)
        assertFalse(player.isPlaying())
    }

    @Test
    fun `a logged-out user's TV button opens the login screen, which stays up`() {
        val main = StartedApp.mainActivity()
        StartedSession.startMediaServices()
        StartedApp.component.appNavigator().goToMatchDetails(main, 1002L)
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        assertTrue(StartedApp.idleUntil { all(main.supportFragmentManager.fragments).any { it is MatchFragment && it.view != null } })
        val tv = all(main.supportFragmentManager.fragments).first { it is MatchFragment }.requireView()
            .findViewById<View>(R.id.match_page_header_live_tv_button)
        assertTrue(StartedApp.idleUntil { tv.isShown })
        tv.performClick()

        val login = StartedApp.launch(StartedApp.started(LoginActivity::class.java))
        StartedApp.idleUntil(10) { false }
        val opened = generateSequence { shadowOf(login).nextStartedActivity }.map { it.component?.className }.toList()
        assertFalse(opened.toString(), MainActivity::class.java.name in opened)
        assertFalse(login.isFinishing)
    }

    @Test
    fun `the match page's header starts a live match's stream from its TV button, and its picture in picture opens the window`() {
        val main = StartedApp.mainActivity()
        StartedSession.login()
        val player = StartedSession.startMediaServices().getValue(PipStreamingMediaPlayerService::class.java).streamingControl
        StartedApp.component.appNavigator().goToMatchDetails(main, 1002L)
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        assertTrue(StartedApp.idleUntil { all(main.supportFragmentManager.fragments).any { it is MatchFragment && it.view != null } })
        val page = all(main.supportFragmentManager.fragments).first { it is MatchFragment }.requireView()

        // The header's TV button, once the match's header came: its stream plays.
        val tv = page.findViewById<View>(R.id.match_page_header_live_tv_button)
        assertTrue(StartedApp.idleUntil { tv.isShown })
        tv.performClick()
        assertTrue(StartedApp.idleUntil { player.isPlaying() })

        page.findViewById<View>(R.id.matchHeaderStreaming).findViewById<View>(R.id.streamingFullscreen).performClick()
        assertEquals(1002L, StartedApp.started(PictureInPictureStreamingActivity::class.java).getLongExtra("eventId", 0))
    }

    @Test
    fun `the refresh control of a stream that failed loads the stream again`() {
        // The stand-in signs the stream's address but serves no stream there: the player's load fails
        // and the player turns to its refresh control.
        val (view, player) = watch(1002L, loggedIn = true)
        val refresh = view.findViewById<View>(R.id.streamingRefreshButton)
        assertTrue(StartedApp.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); refresh.isShown })
        StartedApp.touch(refresh)
        assertTrue(StartedApp.idleUntil { player.isPlaying() })
    }
}

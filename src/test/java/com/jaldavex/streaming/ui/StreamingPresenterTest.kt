package com.jaldavex.streaming.ui

import android.view.View
import android.view.ViewGroup
import app.evtavio.StartedSession
import app.streaming.StreamingControl
import com.jaldavex.streaming.service.PipStreamingMediaPlayerService
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reg.jaldavex.sport.R
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp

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
        StartedApp.idleUntil(60) { player.isPlaying() }
        assertTrue(StartedApp.idleUntil(60) { player.isPlaying() })

        // The player's control that enters picture in picture (StreamingView: its click calls onEnterPip).
        view.findViewById<View>(R.id.streamingFullscreen).performClick()
        events.assertValue(StreamingViewEvent.PipClicked)
    }

    @Test
    fun `a logged-out user is told the stream is not for them, and nothing plays`() {
        val (view, player) = watch(1002L, loggedIn = false)
        val events = view.eventRelay.test()
        assertTrue(StartedApp.idleUntil(60) { events.values().isNotEmpty() })
        events.assertValue(StreamingViewEvent.NotEligible)
        assertFalse(player.isPlaying())
    }
}


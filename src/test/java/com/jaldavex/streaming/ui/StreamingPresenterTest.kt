package com.jaldavex.streaming.ui

import android.content.ComponentName
import android.os.Looper
import android.view.TextureView
import app.flag.SdkVersion
import app.player.PlayerEventListener
import app.streaming.IpApiClient
import app.streaming.StreamingApiClient
import app.streaming.StreamingBinder
import app.streaming.StreamingControl
import app.streaming.StreamingJsonAdapterFactory
import app.streaming.crypto.HmacAlgorithm
import app.streaming.fetch.StreamingEventFetcher
import app.streaming.signing.ImgStreamingApiClient
import app.streaming.signing.ImgStreamingProviderConfiguration
import app.streaming.signing.ImgStreamingRepository
import backend.server.StandInBackend
import com.jaldavex.streaming.pip.PictureInPictureManager
import com.jaldavex.streaming.service.StreamingMediaPlayerService
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import io.reactivex.observers.TestObserver
import retrofit2.Retrofit

/** A match's stream in its inline player: the event's signed stream from the stand-in back end, played by the bound media service. */
@RunWith(RobolectricTestRunner::class)
class StreamingPresenterTest {

    @get:Rule
    val backend = StandInBackend()

    private val app = RuntimeEnvironment.getApplication()
    private val played = mutableListOf<String>()
    private val control = object : StreamingControl {
        override fun play(url: String) { played += url }
        override fun stop() = Unit
        override fun release() = Unit
        override fun pause() = Unit
        override fun isPlaying() = played.isNotEmpty()
        override fun addEventListener(eventListener: PlayerEventListener) = Unit
        override fun bindToPlayerView(surfaceView: TextureView) = Unit
        override fun unbindFromPlayerView(surfaceView: TextureView) = Unit
    }

    /** The presenter of the match's player, bound, with the surface ready, and the events it sent. */
    private fun play(retrofit: Retrofit, eventId: Long): Pair<StreamingPresenter, TestObserver<StreamingViewEvent>> {
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, StreamingMediaPlayerService::class.java), StreamingBinder(control)
        )
        val fetcher = StreamingEventFetcher(
            StreamingApiClient(retrofit), IpApiClient(retrofit),
            ImgStreamingRepository(ImgStreamingProviderConfiguration("key", "op", HmacAlgorithm.MD5), ImgStreamingApiClient(retrofit)),
            StreamingJsonAdapterFactory(Moshi.Builder().build()),
        )
        val controller = StreamingController(app, fetcher, false, StreamingServiceIntentFactory(app))
        val presenter = StreamingPlayer_Factory.newInstance(controller, PictureInPictureManager(), SdkVersion(), TextureView(app))
        val events = presenter.states.test()
        presenter.bind()
        presenter.setMatchId(eventId)
        presenter.onSurfaceAvailable()
        shadowOf(Looper.getMainLooper()).idle()
        return presenter to events
    }

    @Test
    fun `a live match's stream plays in the compact view, and picture in picture minimises it`() {
        val (presenter, events) = play(backend.loggedIn(), 1002L)
        assertEquals(listOf(backend.retrofit().baseUrl().toString() + "streams/1002.m3u8"), played)
        assertEquals(StreamingPresetsKt.getCompactPreset(), presenter.getStateProvider().currentState)

        presenter.onEnterPip()
        assertEquals(StreamingPresetsKt.getMinimalPreset(), presenter.getStateProvider().currentState)
        events.assertValues(StreamingViewEvent.PipClicked)
    }

    @Test
    fun `a logged-out user is told the stream is not for them, and a match not live offers a retry`() {
        val (loggedOut, refused) = play(backend.retrofit(), 1002L)
        assertEquals(StreamingPresetsKt.getFullscreenPreset(), loggedOut.getStateProvider().currentState)
        assertTrue(refused.values().isNotEmpty() && refused.values().all { it == StreamingViewEvent.NotEligible })

        val (notLive, events) = play(backend.loggedIn(), 1001L)
        assertEquals(StreamingPresetsKt.getFullscreenPreset(), notLive.getStateProvider().currentState)
        notLive.onRefreshClicked()
        events.assertValues(StreamingViewEvent.RefreshClicked)
        assertTrue(played.isEmpty())
    }
}

package com.jaldavex.streaming.pip

import android.content.ComponentName
import android.os.Looper
import android.view.TextureView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateHandle
import app.converter.moshi.MoshiConverterFactory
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
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jaldavex.sdk.domain.match.MatchPreloadedData
import com.jaldavex.streaming.service.PipStreamingMediaPlayerService
import com.jaldavex.streaming.ui.StreamingController
import com.jaldavex.streaming.ui.StreamingServiceIntentFactory
import com.squareup.moshi.Moshi
import javax.inject.Provider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/** Picture in picture: the event's stream through the bound media service, and leaving the window. */
@RunWith(RobolectricTestRunner::class)
class PictureInPictureViewModelTest {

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
    private val manager = PictureInPictureManager()
    private val logged = BehaviorRelay.createDefault(true)

    /** The IMG provider signs event 9's stream as event 5 of its own. */
    private val fetcher: StreamingEventFetcher = run {
        val moshi = Moshi.Builder().build()
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val url = chain.request().url.toString()
            val body = if (url.contains("events/5/stream")) """{"hlsUrl":"https://img/5"}"""
            else """{"provider":"IMG","externalId":5,"isAvailable":true,"isUserEligible":true,"authToken":"t"}"""
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build()
        val api = Retrofit.Builder().baseUrl("https://streaming.example/").client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
        StreamingEventFetcher(
            StreamingApiClient(api), IpApiClient(api),
            ImgStreamingRepository(ImgStreamingProviderConfiguration("key", "op", HmacAlgorithm.MD5), ImgStreamingApiClient(api)),
            StreamingJsonAdapterFactory(moshi),
        )
    }

    private val viewModel = run {
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, PipStreamingMediaPlayerService::class.java), StreamingBinder(control)
        )
        val controller = StreamingController(app, fetcher, true, StreamingServiceIntentFactory(app))
        val factory = PictureInPictureViewModel_Factory.create(
            Provider { app }, Provider { manager }, Provider { controller }, Provider { logged }
        )
        PictureInPictureViewModelFactoryImpl.create(factory).get().create(SavedStateHandle(mapOf("eventId" to 9L)))
    }
    private val effects = viewModel.getStateProvider().viewEffects.test()

    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }
    private val lifecycle = owner.registry.apply { addObserver(viewModel) }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun start() {
        lifecycle.currentState = Lifecycle.State.STARTED
        idle()
    }

    @Test
    fun `on start the bound service plays the event's signed stream and the loader hides`() {
        start()

        assertEquals(listOf("https://img/5"), played)
        assertFalse(viewModel.getState().loadingVisible)
    }

    @Test
    fun `leaving the window while started reopens the match with its stream, while stopped it only closes`() {
        start()
        val stops = manager.stopRequestRelay.test()

        viewModel.onPictureInPictureModeChanged(false, null)
        idle()

        assertEquals(
            listOf(
                PictureInPictureViewEffect.Close,
                PictureInPictureViewEffect.GoToMatchDetails(9L, MatchPreloadedData(isLive = true, streamingIsPlaying = true)),
            ),
            effects.values()
        )
        stops.assertValue(9L)

        lifecycle.currentState = Lifecycle.State.CREATED
        viewModel.onPictureInPictureModeChanged(false, null)
        viewModel.onPictureInPictureModeChanged(true, null)
        idle()
        assertEquals(PictureInPictureViewEffect.Close, effects.values().last())
        assertEquals(3, effects.values().size)
    }

    @Test
    fun `a logout or a close request closes the window, and another event takes the window over`() {
        start()
        val states = manager.stateRelay.test()

        logged.accept(false)
        manager.requestClose()
        manager.setEventId(12L)
        idle()

        assertEquals(listOf(PictureInPictureViewEffect.Close, PictureInPictureViewEffect.Close), effects.values())
        assertEquals(PictureInPictureState.Running(12L), states.values().last())
        assertEquals(12L, manager.getRunningEventId())
    }
}

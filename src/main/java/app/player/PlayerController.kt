package app.player

import android.content.Context
import android.net.Uri
import android.view.TextureView
import com.jaldavex.sdk.extension.discardDisposable
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import config.ApiConstants
import eu.a_2
import fv.r_2
import fv.t_2
import gv.n0_2
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import okhttp3.OkHttpClient

class PlayerController(
    private val context: Context,
    private val apiConstants: ApiConstants,
    private val okHttpClient: OkHttpClient
) {

    private val renderersFactory: RenderersFactory
    private val bandwidthMeter: r_2
    private val exoPlayer: SimpleExoPlayer
    /**
     * Changed only inside the Completable work in loadHls and stop.
     */
    private var sourceLoaded: Boolean = false

    init {
        DefaultTrackSelector(context)
        renderersFactory = DefaultRenderersFactory(context)

        bandwidthMeter = r_2.b_2(context).a()

        exoPlayer = SimpleExoPlayer.Builder(context, renderersFactory).build()
    }

    /**
     * Each player call is wrapped in a Completable and subscribed at once; no subscription is
     * kept.
     */
    fun attachSurfaceView(surfaceView: TextureView) {
        Completable.fromCallable { exoPlayer.c0(surfaceView) }
            .u(AndroidSchedulers.mainThread()).subscribe()
    }

    fun attachPlayerView(playerView: TextureView) {
        Completable.fromCallable { exoPlayer.C0(playerView) }
            .u(AndroidSchedulers.mainThread()).subscribe()
    }

    fun isPlayingObservable(): Single<Boolean> {
        // Playing means playWhenReady and STATE_READY together; playWhenReady alone is also true
        // while buffering or ended.
        return Single.fromCallable { exoPlayer.playWhenReady && exoPlayer.playbackState == Player.STATE_READY }
            .subscribeOn(AndroidSchedulers.mainThread())
    }

    fun isSourceLoaded(): Boolean {
        return sourceLoaded
    }

    fun pause() {
        Completable.fromAction { exoPlayer.playWhenReady = false }
            .u(AndroidSchedulers.mainThread()).subscribe()
    }

    fun resumeIfEnded() {
        // Does nothing when the player is already playing.
        isPlayingObservable()
            .filter { playing -> playing != true }
            .subscribe {
                exoPlayer.playWhenReady = true
                // C.TIME_UNSET seeks to the default position of the current item rather than a
                // fixed time.
                exoPlayer.seekTo(C.TIME_UNSET)
            }
            .discardDisposable()
    }

    fun loadHls(hlsUrl: String) {
        Completable.fromCallable {
            (okHttpClient.o() as PersistentCookieJar).c()

            val userAgent: String = n0_2.b0(context, apiConstants.appName)

            val cacheFactory: a_2.b_2 =
                a_2.b_2(okHttpClient).c(userAgent)

            val sourceFactory = t_2(
                context, bandwidthMeter, cacheFactory
            )

            // Uri.parse does not validate, so a malformed URL only fails once the player loads it.
            val mediaSource = HlsMediaSource.Factory(sourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(hlsUrl)))

            // Set before the source is handed to the player.
            sourceLoaded = true

            exoPlayer.y0(mediaSource)
            exoPlayer.m0()
        }
            .u(AndroidSchedulers.mainThread()).subscribe()
    }

    fun prepare() {
        Completable.fromCallable { exoPlayer.n0() }
            .u(AndroidSchedulers.mainThread()).subscribe()
    }

    /**
     * Not wrapped in a Completable, so registration runs on the caller's thread.
     */
    fun addEventListener(eventListener: PlayerEventListener) {
        exoPlayer.r0(eventListener)

    }

    fun stop() {
        Completable.fromCallable {
            // Cleared before the player call.
            sourceLoaded = false
            exoPlayer.v()
        }
            .u(AndroidSchedulers.mainThread()).subscribe()
    }

}

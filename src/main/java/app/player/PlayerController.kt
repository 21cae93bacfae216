/*
 * Drives a single ExoPlayer that streams HLS over the injected OkHttp client. Most calls wrap
 * player work in an Rx Completable or Single subscribed on the Android main thread, so the work is
 * posted there and runs after the call returns, whatever thread calls it. loadHls sets the shared
 * sourceLoaded flag and stop clears it, which lets callers tell whether a source must be loaded
 * before playing; release ends the player's use.
 */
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
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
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
    private val bandwidthMeter: DefaultBandwidthMeter
    private val exoPlayer: SimpleExoPlayer
    /**
     * Set inside the Completable work in loadHls; stop clears it at once.
     */
    private var sourceLoaded: Boolean = false

    init {
        DefaultTrackSelector(context)
        renderersFactory = DefaultRenderersFactory(context)

        // Built once and handed to every data source factory made in loadHls.
        bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()

        exoPlayer = SimpleExoPlayer.Builder(context, renderersFactory).build()
    }

    fun attachSurfaceView(surfaceView: TextureView) {
        Completable.fromCallable { exoPlayer.setVideoTextureView(surfaceView) }
            .subscribeOn(AndroidSchedulers.mainThread()).subscribe()
    }

    fun detachSurfaceView(surfaceView: TextureView) {
        Completable.fromCallable { exoPlayer.clearVideoTextureView(surfaceView) }
            .subscribeOn(AndroidSchedulers.mainThread()).subscribe()
    }

    fun isPlayingObservable(): Single<Boolean> {
        // Counts as playing only when play is requested and the player is READY, so buffering,
        // idle or ended all give false.
        return Single.fromCallable { exoPlayer.playWhenReady && exoPlayer.playbackState == Player.STATE_READY }
            .subscribeOn(AndroidSchedulers.mainThread())
    }

    fun isSourceLoaded(): Boolean {
        return sourceLoaded
    }

    fun pause() {
        Completable.fromAction { exoPlayer.playWhenReady = false }
            .subscribeOn(AndroidSchedulers.mainThread()).subscribe()
    }

    /**
     * Runs whenever the player reports not playing, paused included: it requests play and seeks to
     * C.TIME_UNSET, which ExoPlayer treats as the current item's default position.
     */
    fun resumeIfEnded() {
        isPlayingObservable()
            .filter { playing -> playing != true }
            .subscribe {
                exoPlayer.playWhenReady = true
                exoPlayer.seekTo(C.TIME_UNSET)
            }
            .discardDisposable()
    }

    /**
     * Cookies are wiped before each load, and the OkHttp source carries a user agent built from
     * the app name; DefaultDataSourceFactory uses that source for network URIs while the bandwidth
     * meter observes transfers.
     */
    fun loadHls(hlsUrl: String) {
        Completable.fromCallable {
            (okHttpClient.cookieJar as PersistentCookieJar).clear()

            val userAgent: String = Util.getUserAgent(context, apiConstants.appName)

            val cacheFactory: OkHttpDataSource.Factory =
                OkHttpDataSource.Factory(okHttpClient).setUserAgent(userAgent)

            val sourceFactory = DefaultDataSourceFactory(
                context, bandwidthMeter, cacheFactory
            )

            val mediaSource = HlsMediaSource.Factory(sourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(hlsUrl)))

            // Set before setMediaSource and prepare, and only once this main-thread work runs, so
            // isSourceLoaded can still read false just after loadHls returns.
            sourceLoaded = true

            exoPlayer.setMediaSource(mediaSource)
            exoPlayer.prepare()
        }
            .subscribeOn(AndroidSchedulers.mainThread()).subscribe()
    }

    fun release() {
        Completable.fromCallable { exoPlayer.release() }
            .subscribeOn(AndroidSchedulers.mainThread()).subscribe()
    }

    /**
     * Unlike the other calls, adding and removing listeners touch the player on the caller's
     * thread.
     */
    fun addEventListener(eventListener: PlayerEventListener) {
        exoPlayer.addListener(eventListener)

    }

    fun removeEventListener(eventListener: PlayerEventListener) {
        exoPlayer.removeListener(eventListener)
    }

    fun stop() {
        // Cleared before the player call, at once, so a play right after the stop loads again.
        sourceLoaded = false
        // The player's own stop is posted to the main thread and runs later.
        Completable.fromCallable {
            exoPlayer.stop()
        }
            .subscribeOn(AndroidSchedulers.mainThread()).subscribe()
    }

}

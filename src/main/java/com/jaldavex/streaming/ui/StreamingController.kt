/*
 * Drives video playback from a bound player service and publishes a PictureState stream for the
 * UI. Subscribing to state binds the service. Once MediaServiceConnection reports a connection,
 * onServiceReady wires up the player, and setupEventId fetches the stream URL for the stored event
 * id and plays it. requestIsPlaying, the TextureView and the event id are stored, so calls made
 * before the binder exists take effect when it connects. Disposing of the state subscription
 * detaches the view, cancels fetches and unbinds.
 */
package com.jaldavex.streaming.ui

import android.content.ComponentName
import android.content.Context
import android.content.Context.BIND_AUTO_CREATE
import android.content.ServiceConnection
import android.os.IBinder
import android.view.TextureView
import com.jaldavex.sdk.extension.addTo
import com.jakewharton.rxrelay2.BehaviorRelay
import app.streaming.fetch.StreamingEventFetcher
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import com.jaldavex.architecture.extensions.exhaustive
import app.logging2.logThrowable
import app.streaming.StreamingControl
import app.streaming.StreamingBinder as StreamingMediaPlayerServiceLocalBinder
import app.player.PlayerEventListener
import app.streaming.StreamingResponse
import com.jaldavex.streaming.ui.PictureState as MatchStreamingState

class StreamingController(
    private val appContext: Context,
    private val streamingManager: StreamingEventFetcher,
    private val allowBackground: Boolean,
    private val serviceIntentProvider: StreamingServiceIntentFactory
) {

    /**
     * This BehaviorRelay starts at INIT, so every subscriber gets the latest state at once.
     */
    private val stateSubject = BehaviorRelay.createDefault<MatchStreamingState>(MatchStreamingState.INIT)
    private val disposables = CompositeDisposable()
    private var requestIsPlaying: Boolean = false
    private var _textureView: TextureView? = null
    private var serviceDisposable: Disposable? = null
    private val eventIsSetup: Boolean = serviceDisposable != null
    private val serviceConnection = MediaServiceConnection()
    private var eventId: Long? = null

    /**
     * Passes player errors to listener as PlayerError.ExoPlayer; they are dropped while listener
     * is null.
     */
    private val playerEventListener = object : PlayerEventListener() {
        override fun onPlayerError(error: com.google.android.exoplayer2.ExoPlaybackException) {
            listener?.invoke(PlayerError.ExoPlayer(error))
        }
    }

    var listener: ((PlayerError) -> Unit)? = null

    /**
     * The doOn hooks run once per subscriber: each subscription calls bindService, and any one of
     * them disposing releases the shared service. distinctUntilChanged drops repeats, so two
     * LoadingPictureState updates in a row reach the UI once.
     */
    val state: Observable<MatchStreamingState> =
        stateSubject
            .doOnSubscribe { onStateSubscribed(it) }
            .doOnDispose { release() }
            .doOnComplete { release() }
            .distinctUntilChanged()

    val stateRelay: Observable<MatchStreamingState>
        get() = state

    private val _streamingControl: StreamingControl?
        get() = serviceConnection.streamingBinder

    private fun bindService() {
        if (_streamingControl != null) {
            return
        }
        // The connection relay replays its last signal and this subscription is cleared in
        // release, so onServiceReady runs on each connection while the controller is subscribed.
        val observable = serviceConnection.connectedInstanceRelay
            .subscribe { onServiceReady() }
        observable.addTo(disposables)
        val intent = serviceIntentProvider.createIntent(pip = allowBackground)
        // BIND_AUTO_CREATE starts the service if it is not running; the binder arrives later,
        // asynchronously, through serviceConnection.
        appContext.bindService(intent, serviceConnection, BIND_AUTO_CREATE)
    }

    /**
     * Runs on each connection. It registers the player's error listener, reattaches any stored
     * TextureView, loads the event, and resumes playback requested before the binder existed.
     */
    private fun onServiceReady() {
        _streamingControl?.addEventListener(playerEventListener)
        _textureView?.let { _streamingControl?.bindToPlayerView(it) }
        if (!eventIsSetup) {
            setupEventId()
        }
        if (requestIsPlaying) {
            play()
        }
        updateState()
    }

    private fun release() {
        val streamingControl = _streamingControl
        val textureView = _textureView
        if (streamingControl != null && textureView != null) {
            streamingControl.unbindFromPlayerView(textureView)
            updateState()
        }
        // clear, unlike dispose, leaves the CompositeDisposable usable for the next subscription.
        disposables.clear()
        serviceDisposable?.dispose()
        serviceDisposable = null
        unbindService()
    }

    private fun unbindService() {
        _streamingControl?.removeEventListener(playerEventListener)
        appContext.unbindService(serviceConnection)
        // Android does not call onServiceDisconnected after an explicit unbind, so it is called
        // here to drop the binder, which lets updateState publish INIT.
        serviceConnection.onServiceDisconnected(null)
        updateState()
    }

    /**
     * No binder maps to INIT, a playing binder maps to ReadyPictureState and any other binder maps
     * to LoadingPictureState.
     */
    private fun updateState() {
        stateSubject.accept(
            (_streamingControl?.let {
                if (it.isPlaying()) MatchStreamingState.ReadyPictureState else MatchStreamingState.LoadingPictureState
            } ?: MatchStreamingState.INIT).exhaustive
        )
    }

    private fun setupEventId() {
        // This needs both the binder and an event id. If either is missing it returns quietly, and
        // onServiceReady or setEventId calls it again later.
        _streamingControl ?: return
        val eventId = eventId ?: return
        stateSubject.accept(MatchStreamingState.LoadingPictureState)
        // Cancels any earlier fetch, so a result for a previous event id cannot start playback.
        serviceDisposable?.dispose()
        serviceDisposable = streamingManager.fetchStreamingResponse(eventId)
            .subscribe(
                { onStreamingResult(it) },
                { logError(it) }
            )
    }

    private fun onStreamingResult(result: StreamingResponse) {
        // Failures reported as StreamingResponse.Failure reach listener, while errors signalled by
        // the stream itself are only logged.
        when (result) {
            is StreamingResponse.Success -> {
                _streamingControl?.play(result.url)
                if (requestIsPlaying) play()
            }
            is StreamingResponse.Failure -> listener?.invoke(PlayerError.ApiCall(result.error))
        }
        updateState()
    }

    private fun logError(e: Throwable) {
        e.logThrowable()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onStateSubscribed(disposable: Disposable) {
        bindService()
    }

    // Public api
    fun pause() {
        // Clearing requestIsPlaying stops onServiceReady and onStreamingResult from starting
        // playback again.
        requestIsPlaying = false
        _streamingControl?.release()
        updateState()
    }

    fun play() {
        // The request is recorded, so a call made before the binder exists is honoured by
        // onServiceReady.
        requestIsPlaying = true
        _streamingControl?.let {
            if (it.isPlaying() || eventId == null) {
                it.pause()
            } else {
                setupEventId()
            }
        }
        updateState()
    }

    fun setEventId(eventId: Long) {
        this.eventId = eventId
        setupEventId()
    }

    fun setTextureView(textureView: TextureView) {
        // The view is kept so onServiceReady can attach it again after a reconnection.
        this._textureView = textureView
        _streamingControl?.bindToPlayerView(textureView)
    }

    fun stop() {
        requestIsPlaying = false
        _streamingControl?.stop()
        updateState()
    }

    // This will let us know when the service is bound.
    internal class MediaServiceConnection : ServiceConnection {

        var streamingBinder: StreamingControl? = null
            private set

        /**
         * Created without a value, so it emits only after the first connection and then replays
         * the last one to new subscribers.
         */
        private val connectedInstanceSubject = BehaviorRelay.create<Unit>()

        val connectedInstanceRelay: Observable<Unit>
            get() = connectedInstanceSubject

        override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
            // The cast expects a StreamingBinder, as both services above return; any other binder
            // throws ClassCastException.
            val binder = service as StreamingMediaPlayerServiceLocalBinder
            streamingBinder = binder.streamingControl
            connectedInstanceSubject.accept(Unit)
        }

        override fun onServiceDisconnected(arg0: ComponentName?) {
            streamingBinder = null
        }
    }
}

/*
 * Drives the streaming screen's view state from three inputs: the stream controller's picture
 * states and errors, the picture-in-picture manager's state, and lifecycle and orientation calls
 * from the view. bind sets the controller listener and the subscriptions, and unbind removes them
 * and stops playback, so state changes only reach the view between those two calls. The streaming
 * state and the pip flag together choose a preset in updateState, which the StateHolder publishes.
 * One-off notices go out as StreamingViewEvent values through stateRelay.
 */
package com.jaldavex.streaming.ui

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.view.TextureView
import app.flag.SdkVersion
import app.ids.StateHolder
import com.jaldavex.architecture.extensions.exhaustive
import com.jaldavex.sdk.extension.addTo
import com.jaldavex.streaming.pip.PictureInPictureManager
import com.jaldavex.streaming.pip.PictureInPictureState
import com.jakewharton.rxrelay2.PublishRelay
import app.streaming.StreamingError
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import com.jaldavex.streaming.ui.StreamingPresetsKt.getCompactPreset
import com.jaldavex.streaming.ui.StreamingPresetsKt.getDefaultPreset
import com.jaldavex.streaming.ui.StreamingPresetsKt.getFullscreenPreset
import com.jaldavex.streaming.ui.StreamingPresetsKt.getMinimalPreset

class StreamingPresenter internal constructor(
    private val matchStreamingController: StreamingController,
    private val pictureManager: PictureInPictureManager,
    private val buildWrapper: SdkVersion,
    private val textureView: TextureView,
) : StateHolder<StreamingViewState, Unit>(getDefaultPreset()) {

    /**
     * Emits one-off events only to observers subscribed at that moment, with no replay; states and
     * eventRelay both expose this same relay.
     */
    private val stateRelay = PublishRelay.create<StreamingViewEvent>()
    val states: Observable<StreamingViewEvent> = stateRelay
    val eventRelay: Observable<StreamingViewEvent>
        get() = states

    /**
     * Starts as Loading, so the default preset shows until the controller reports
     * ReadyPictureState.
     */
    private var state = StreamingState.Loading
    private var pipActive = false
    private val disposables = CompositeDisposable()
    private var matchId: Long? = null

    interface StreamingPresenterFactory {
        fun create(textureView: TextureView): StreamingPresenter
    }

    init {
        matchStreamingController.setTextureView(textureView)
        updateState { getDefaultPreset() }
    }

    fun bind() {
        // Every controller error switches to the fullscreen preset, but only an ApiCall error with
        // USER_NOT_ELIGIBLE also emits NotEligible first.
        matchStreamingController.listener = {
            if (
                it is PlayerError.ApiCall &&
                it.error == StreamingError.USER_NOT_ELIGIBLE
            ) {
                stateRelay.accept(StreamingViewEvent.NotEligible)
            }
            updateState { getFullscreenPreset() }
        }

        matchStreamingController.stateRelay
            .subscribe(::onPictureState)
            .addTo(disposables)

        // A pip change only recomputes the preset, because it can change whether showPipCta is
        // offered.
        pictureManager.stateRelay
            .subscribe { updateState() }
            .addTo(disposables)
    }

    fun onConfigurationChanged(context: Context) {
        // Orientations other than portrait or landscape emit nothing and leave pip unchanged.
        when (context.resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                stateRelay.accept(StreamingViewEvent.PortraitOrientation)
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                stateRelay.accept(StreamingViewEvent.LandscapeOrientation)
                // Turning to landscape leaves pip mode.
                setPipActive(false)
            }
        }
    }

    fun unbind() {
        matchStreamingController.listener = null
        matchStreamingController.stop()
        // clear, unlike dispose, keeps the container usable, so bind can be called again later.
        disposables.clear()
    }

    fun onEnterPip() {
        setPipActive(true)
        stateRelay.accept(StreamingViewEvent.PipClicked)
    }

    fun onExitPip() {
        setPipActive(false)
        // This sets the compact preset whatever the streaming state is, even while it is still
        // Loading.
        updateState { getCompactPreset().copy(showPipCta = canEnterPip()) }
    }

    fun onRefreshClicked() {
        stateRelay.accept(StreamingViewEvent.RefreshClicked)
    }

    fun onResume() {
        // Restart playback from the beginning
        matchStreamingController.stop()
        matchStreamingController.play()
    }

    fun onPause() {
        matchStreamingController.pause()
    }

    fun onSurfaceAvailable() {
        matchStreamingController.setTextureView(textureView)
        matchStreamingController.play()
    }

    fun setMatchId(eventId: Long) {
        matchId = eventId
        matchStreamingController.setEventId(eventId)
    }

    private fun onPictureState(pictureState: PictureState) {
        setState(
            when (pictureState) {
                PictureState.PreparingPictureState,
                PictureState.LoadingPictureState -> StreamingState.Loading
                PictureState.ReadyPictureState -> StreamingState.Normal
            }.exhaustive
        )
    }

    /**
     * Pip needs API 26 (O) or later. Stopped allows it, and Running allows it only for a different
     * event: with matchId 42, a running eventId of 7 gives true, 42 gives false, and a null
     * matchId gives true.
     */
    private fun canEnterPip(pictureState: PictureInPictureState = pictureManager.state) =
        if (buildWrapper.getSdkVersion() >= Build.VERSION_CODES.O) {
            if (pictureState is PictureInPictureState.Stopped) {
                true
            } else if (pictureState is PictureInPictureState.Running) {
                matchId == null || matchId != pictureState.eventId
            } else {
                false
            }
        } else {
            false
        }

    private fun setPipActive(active: Boolean) {
        pipActive = active
        updateState()
    }

    private fun setState(newState: StreamingState) {
        state = newState
        updateState()
    }

    /**
     * Loading always shows the default preset; Normal shows the minimal preset while pip is
     * active, and otherwise the compact one.
     */
    private fun updateState() {
        when (state) {
            StreamingState.Loading -> updateState { getDefaultPreset() }
            StreamingState.Normal -> updateState {
                if (pipActive) {
                    getMinimalPreset()
                } else {
                    getCompactPreset().copy(showPipCta = canEnterPip())
                }
            }
        }
    }
}

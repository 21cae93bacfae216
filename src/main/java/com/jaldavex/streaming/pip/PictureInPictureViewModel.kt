/*
 * Drives a picture in picture stream for one event and keeps the shared PictureInPictureManager
 * informed of it. The event id comes from the saved state handle and is given to the streaming
 * controller at construction. It can be replaced later through the manager's event id relay.
 * Subscriptions made in onStart map controller states to the loading flag and listen for event
 * switches and close requests, while onStop stops playback. Leaving picture in picture is turned
 * into effects for the activity.
 */
package com.jaldavex.streaming.pip

import android.content.Context
import android.content.res.Configuration
import android.view.TextureView
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.sdk.domain.match.MatchPreloadedData
import com.jaldavex.streaming.ui.PictureState as MatchStreamingState
import com.jaldavex.streaming.ui.StreamingController
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import app.injection.factory.ViewModelAssistedFactory
import io.reactivex.Observable

class PictureInPictureViewModel @AssistedInject constructor(
    appContext: Context,
    private val pictureInPictureManager: PictureInPictureManager,
    private val matchStreamingController: StreamingController,
    @UserLoggedFromSessionStateRelay private val userLoggedRelay: Observable<Boolean>,
    @Assisted savedStateHandle: SavedStateHandle
) : ActivityBaseViewModel<PictureInPictureViewState, PictureInPictureViewEffect>(
    appContext, PictureInPictureViewState()
) {

    @AssistedInject.Factory
    interface PictureInPictureViewModelFactory : ViewModelAssistedFactory<PictureInPictureViewModel>

    companion object {
        fun createArgs(eventId: Long) = bundleOf("eventId" to eventId)
    }

    /**
     * Set to false in onStart and true in onStop, so it is true only while the host is stopped;
     * onPictureInPictureModeChanged uses it to choose which effects to send.
     */
    private var isActive = false

    /**
     * Throws if the handle lacks eventId, which createArgs supplies through the activity's intent
     * extras.
     */
    private var eventId = savedStateHandle.get<Long?>("eventId")!!

    init {
        matchStreamingController.setEventId(eventId)

        // A logged out user, reported as false, closes the window; true values are ignored.
        addDisposable(
            userLoggedRelay
                .subscribe { isUserLogged ->
                    if (!isUserLogged) {
                        sendEffect(PictureInPictureViewEffect.Close)
                    }
                }
        )
    }

    override fun onStart() {
        isActive = false
        matchStreamingController.play()

        // INIT and LOADING show the progress bar, READY hides it, and any other state leaves it as
        // it was.
        addToStopDisposables(
            matchStreamingController.stateRelay
                .subscribe { state ->
                    when (state) {
                        MatchStreamingState.INIT,
                        MatchStreamingState.LOADING -> {
                            updateState { copy(loadingVisible = true) }
                        }
                        MatchStreamingState.READY -> {
                            updateState { copy(loadingVisible = false) }
                        }
                        else -> Unit
                    }
                }
        )

        addToStopDisposables(
            pictureInPictureManager.eventIdChangedRelay
                .subscribe {
                    // Switching events points the stream at the new event and reports Running with
                    // the new id, so setEventId(7) leads to Running(7).
                    eventId = it
                    matchStreamingController.setEventId(eventId)
                    pictureInPictureManager.setState(PictureInPictureState.Running(eventId))
                }
        )

        addToStopDisposables(
            pictureInPictureManager
                .requestCloseRelay
                .subscribe {
                    sendEffect(PictureInPictureViewEffect.Close)
                }
        )
    }

    override fun onStop() {
        isActive = true
        matchStreamingController.stop()
    }

    fun attachSurface(view: TextureView) {
        matchStreamingController.setTextureView(view)
        // Attaching the surface marks this event as Running in the manager.
        pictureInPictureManager.setState(PictureInPictureState.Running(eventId))
    }

    fun detachSurface() {
        pictureInPictureManager.setState(PictureInPictureState.Stopped(eventId))
    }

    fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration?) {
        if (!isInPictureInPictureMode) {
            // If the host is stopped, only close. If it is started, close, open match details as
            // live and playing, and ask the manager to stop this event.
            if (isActive) {
                sendEffect(PictureInPictureViewEffect.Close)
            } else {
                sendEffect(PictureInPictureViewEffect.Close)
                sendEffect(
                    PictureInPictureViewEffect.GoToMatchDetails(
                        eventId = eventId,
                        preloadedData = MatchPreloadedData(
                            isLive = true,
                            streamingIsPlaying = true
                        )
                    )
                )
                pictureInPictureManager.requestStop(eventId)
            }
        }
    }

}

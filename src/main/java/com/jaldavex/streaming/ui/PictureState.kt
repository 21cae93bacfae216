package com.jaldavex.streaming.ui

/**
 * The presenter treats Preparing and Loading as loading, and Ready as normal playback.
 */
sealed class PictureState {
    object PreparingPictureState : PictureState()
    object LoadingPictureState : PictureState()
    object ReadyPictureState : PictureState()

    /** The names the picture-in-picture screen reads the controller's states by. */
    companion object {
        val INIT: PictureState = PreparingPictureState
        val LOADING: PictureState = LoadingPictureState
        val READY: PictureState = ReadyPictureState
    }
}

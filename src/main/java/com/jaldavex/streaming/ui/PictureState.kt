package com.jaldavex.streaming.ui

/**
 * The presenter treats Preparing and Loading as loading, and Ready as normal playback.
 */
sealed class PictureState {
    object PreparingPictureState : PictureState()
    object LoadingPictureState : PictureState()
    object ReadyPictureState : PictureState()
}

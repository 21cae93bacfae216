/*
 * Two picture in picture states, each tagged with an event id.
 */
package com.jaldavex.streaming.pip

sealed class PictureInPictureState {
    data class Stopped(val eventId: Long): PictureInPictureState()

    data class Running(val eventId: Long): PictureInPictureState()
}

/*
 * Wraps a streaming failure as either a player playback error, which may be null, or an API call
 * error.
 */
package com.jaldavex.streaming.ui

import com.google.android.exoplayer2.ExoPlaybackException
import app.streaming.StreamingError

sealed class PlayerError {
    data class ExoPlayer(val error: ExoPlaybackException?) : PlayerError()
    data class ApiCall(val error: StreamingError) : PlayerError()
}

package com.jaldavex.streaming.ui

import com.google.android.exoplayer2.l_2
import errors.StreamingError

/**
 * Errors passed to the presenter's listener, from the player or the API.
 */
sealed class PlayerError {
    /**
     * The player error may be null.
     */
    data class ExoPlayer(val error: l_2?) : PlayerError()
    data class ApiCall(val error: StreamingError) : PlayerError()
}

/*
 * Signals published to the host: loaded, close clicked, or load failed.
 */
package com.jaldavex.sport.ui.animatedscoreboard

sealed class AnimatedScoreboardEvent {
    object IsLoaded : AnimatedScoreboardEvent()
    object CloseClicked : AnimatedScoreboardEvent()
    object LoadingError : AnimatedScoreboardEvent()
}

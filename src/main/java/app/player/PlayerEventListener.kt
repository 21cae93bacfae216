/*
 * Gives each Player.Listener callback it overrides an empty body, so a subclass overrides only the
 * events it needs; PlayerController adds and removes listeners of this type. The state passed to
 * onPlayerStateChanged is one of Player's STATE_ constants.
 */
package app.player

import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray

abstract class PlayerEventListener : Player.Listener {
    override fun onPlayerStateChanged(
        playWhenReady: Boolean,
        state: Int
    ) {
    }

    override fun onTimelineChanged(
        timeline: Timeline,
        manifest: Any?,
        reason: Int
    ) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }

    override fun onIsPlayingChanged(value: Boolean) {
    }

    override fun onTracksChanged(
        trackGroups: TrackGroupArray,
        trackSelections: TrackSelectionArray
    ) {
    }

}

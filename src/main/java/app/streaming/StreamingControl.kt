package app.streaming

import android.view.TextureView
import app.player.PlayerEventListener

/**
 * The player controls that the streaming service hands to its bound clients (StreamingBinder).
 */
interface StreamingControl {
    fun play(url: String)
    fun stop()
    fun release()
    fun pause()
    fun isPlaying(): Boolean
    fun addEventListener(eventListener: PlayerEventListener)
    fun removeEventListener(eventListener: PlayerEventListener)
    fun bindToPlayerView(surfaceView: TextureView)
    fun unbindFromPlayerView(surfaceView: TextureView)
}

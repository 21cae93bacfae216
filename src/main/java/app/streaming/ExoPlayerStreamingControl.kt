/*
 * Implements StreamingControl by forwarding each call to one PlayerController; play hands the URL
 * to loadHls, listeners and TextureView surfaces are passed straight through, and the class keeps
 * no state of its own.
 */
package app.streaming

import android.view.TextureView
import app.player.PlayerController
import app.player.PlayerEventListener

class ExoPlayerStreamingControl(private val exoPlayerManager: PlayerController) :
    StreamingControl {

    /**
     * Nothing here checks the URL or catches errors, so failures from the controller reach the
     * caller.
     */
    override fun play(url: String) {
        exoPlayerManager.loadHls(url)
    }

    override fun stop() {
        exoPlayerManager.stop()
    }

    override fun release() {
        exoPlayerManager.pause()
    }

    override fun pause() {
        exoPlayerManager.resumeIfEnded()
    }

    override fun isPlaying(): Boolean {
        return exoPlayerManager.isSourceLoaded()
    }


    override fun addEventListener(eventListener: PlayerEventListener) {
        exoPlayerManager.addEventListener(eventListener)
    }

    override fun removeEventListener(eventListener: PlayerEventListener) {
        exoPlayerManager.removeEventListener(eventListener)
    }

    override fun bindToPlayerView(surfaceView: TextureView) {
        exoPlayerManager.attachSurfaceView(surfaceView)
    }

    override fun unbindFromPlayerView(surfaceView: TextureView) {
        exoPlayerManager.detachSurfaceView(surfaceView)
    }

}

/*
 * An Epoxy model for a video card that holds a YouTube player. bind attaches the player view to
 * the lifecycle, registers this model's listener and asks for the player. Once the player is
 * ready, the listener cues bannerUrl as the video. Play and pause changes are reported with the
 * card's identifier through onPlayerStateChanged, and unbind removes the listener from the player
 * view.
 */
package com.jaldavex.content_center.ui.items

import android.view.View
import androidx.lifecycle.Lifecycle
import com.jaldavex.content_center.ui.ContentCenterCardViewState
import com.jaldavex.epoxy.ViewBindingKotlinModel
import databinding.VideoCardBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import res.R

data class ContentCenterItemYoutubeEpoxy(
    private val articleViewState: ContentCenterCardViewState,
    private val lifecycle: Lifecycle,
    private val onCardClicked: (String) -> Unit,
    private val onPlayerStateChanged: (String, Boolean) -> Unit
) : ViewBindingKotlinModel<VideoCardBinding>(R.layout.video_card) {

    /**
     * Each model keeps one listener instance, and bind adds and unbind removes that same object.
     */
    private val playerListener = object : AbstractYouTubePlayerListener() {
        override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {
            super.onStateChange(youTubePlayer, state)
            // Only PLAYING and PAUSED are reported, as true and false. All other player states
            // leave the callback uncalled.
            when (state) {
                PlayerState.PLAYING -> onPlayerStateChanged(articleViewState.identifier, true)
                PlayerState.PAUSED -> onPlayerStateChanged(articleViewState.identifier, false)
                else -> {
                    // nothing to do
                }
            }
        }

        // When bannerUrl is null, no video is cued and the player stays empty.
        override fun onReady(youTubePlayer: YouTubePlayer) {
            super.onReady(youTubePlayer)
            // Hands the article's video to the player, starting at position 0
            articleViewState.bannerUrl?.let { url -> youTubePlayer.cueVideo(url, 0f) }
        }
    }

    override fun VideoCardBinding.bind() {
        // Ties the player view to the lifecycle, then hooks up the player listener
        lifecycle.addObserver(playerView)
        playerView.addYouTubePlayerListener(playerListener)
        playerView.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
            override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                // This callback sends the player to the listener's onReady, so cueing goes through
                // the same code as the listener's own ready event.
                playerListener.onReady(youTubePlayer)
            }
        })
        containerView.bind(articleViewState)
        contentLayout.setOnClickListener { onCardClicked.invoke(articleViewState.identifier) }
    }

    override fun unbind(view: View) {
        super.unbind(view)
        // unbind gets only a View, so it binds that view again to reach its player view and detach
        // this model's listener.
        VideoCardBinding.bind(view).playerView.removeYouTubePlayerListener(playerListener)
    }
}

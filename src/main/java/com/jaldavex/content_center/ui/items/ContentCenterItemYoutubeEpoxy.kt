package com.jaldavex.content_center.ui.items

import androidx.lifecycle.Lifecycle
import com.jaldavex.content_center.ui.ContentCenterCardViewState
import com.jaldavex.epoxy.ViewBindingKotlinModel
import databinding.VideoCardBinding
import i10.d_2
import i10.e_2
import j10.a_2
import res.R

data class ContentCenterItemYoutubeEpoxy(
    private val articleViewState: ContentCenterCardViewState,
    private val lifecycle: Lifecycle,
    private val onCardClicked: (String) -> Unit,
    private val onPlayerStateChanged: (String, Boolean) -> Unit
) : ViewBindingKotlinModel<VideoCardBinding>(R.layout.video_card) {

    /**
     * Each model holds its own listener, so state changes are reported under that card's
     * identifier.
     */
    private val playerListener = object : a_2() {
        override fun a(youTubePlayer: e_2, state: d_2) {
            super.a(youTubePlayer, state)
            // PLAYING reports true and PAUSED reports false; every other state reports nothing.
            when (state) {
                d_2.PLAYING -> onPlayerStateChanged(articleViewState.identifier, true)
                d_2.PAUSED -> onPlayerStateChanged(articleViewState.identifier, false)
                else -> {
                    // nothing to do
                }
            }
        }

        // With a null bannerUrl, nothing is handed to the player.
        override fun l(youTubePlayer: e_2) {
            super.l(youTubePlayer)
            // Hands the article's video to the player, starting at position 0
            articleViewState.bannerUrl?.let { url -> youTubePlayer.f(url, 0f) }
        }
    }

    override fun VideoCardBinding.bind() {
        // Ties the player view to the lifecycle, then hooks up the player listener
        lifecycle.a(playerView)
        playerView.d(playerListener)
        containerView.bind(articleViewState)
        contentLayout.setOnClickListener { onCardClicked.invoke(articleViewState.identifier) }
    }
}

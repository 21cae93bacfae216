/*
 * An Epoxy model for a picture card. It loads bannerUrl into the top image, passes the other
 * fields to ContentCenterContainerView, and reports the card's identifier when the card is tapped.
 */
package com.jaldavex.content_center.ui.items

import com.jaldavex.content_center.ui.ContentCenterCardViewState
import com.jaldavex.epoxy.ViewBindingKotlinModel
import com.jaldavex.sdk.extension.loadImageUrl
import databinding.ImageCardBinding
import res.R

data class ContentCenterItemImageEpoxy(
    private val articleViewState: ContentCenterCardViewState,
    private val onCardClicked: (String) -> Unit
) : ViewBindingKotlinModel<ImageCardBinding>(R.layout.image_card) {

    override fun ImageCardBinding.bind() {
        imageView.loadImageUrl(articleViewState.bannerUrl)
        containerView.bind(articleViewState)
        // The callback gets only the identifier, not the whole card state.
        contentLayout.setOnClickListener { onCardClicked.invoke(articleViewState.identifier) }
    }
}

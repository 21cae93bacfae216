/*
 * An Epoxy controller that turns the screen state's card list into models. Picture cards become
 * image models, and YouTube cards become player models that share the controller's lifecycle and
 * both callbacks. Each model's id is the card identifier.
 */
package com.jaldavex.content_center.ui.items

import androidx.lifecycle.Lifecycle
import com.airbnb.epoxy.TypedEpoxyController
import com.jaldavex.content_center.ui.ContentCenterViewState
import app.content.article.MediaSourceType

class ContentCenterListController(
    private val lifecycle: Lifecycle,
    private val onCardClicked: (String) -> Unit,
    private val onPlayerStateChanged: (String, Boolean) -> Unit
) : TypedEpoxyController<ContentCenterViewState>() {

    override fun buildModels(data: ContentCenterViewState) {
        // A card with a null type makes no model, because let returns null and the safe call then
        // skips addTo.
        data.articlesViewStates.forEach { article ->
            article.type?.let { type ->
                when (type) {
                    MediaSourceType.Picture -> {
                        ContentCenterItemImageEpoxy(article, onCardClicked).id(article.identifier)
                    }
                    MediaSourceType.Youtube -> {
                        ContentCenterItemYoutubeEpoxy(
                            article,
                            lifecycle,
                            onCardClicked,
                            onPlayerStateChanged
                        ).id(article.identifier)
                    }
                }
            }
                ?.addTo(this@ContentCenterListController)
        }
    }
}

/*
 * Loads the article list on each resume and on pull-to-refresh, converts it into card view states,
 * and turns card clicks and video playback into analytics and navigation effects. The last loaded
 * list is cached so that clicks and video events, which carry only an id, can find their article.
 * Until the first load succeeds, those events find nothing and do nothing.
 */
package com.jaldavex.content_center.ui

import android.content.Context
import androidx.lifecycle.Lifecycle
import app.content.article.ContentCenterArticle
import app.content.article.VideoOrigin
import app.contentcenter.ArticleListRepository
import app.contentcenter.ContentCenterBadgeCounter
import app.injection.factory.ViewModelSupplier
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.content_center.ui.items.ContentCenterListController
import contentcenter.ContentCenterAnalytics

class ContentCenterViewModel(
    appContext: Context,
    private val manager: ArticleListRepository,
    private val countManager: ContentCenterBadgeCounter,
    private val analyticsManager: ContentCenterAnalytics
) : ActivityBaseViewModel<ContentCenterViewState, NavigationEvent>(
    appContext,
    ContentCenterViewState()
) {

    /**
     * Each resume records an opening, clears the badge count and reloads, so the list is fetched
     * again every time the screen returns.
     */
    override fun onResume() {
        super.onResume()
        analyticsManager.trackContentCenterOpened()
        countManager.resetCount()
        loadArticles()
    }

    fun refresh() {
        // Sets the spinner first; the success path or the error path of loadArticles clears it
        // again.
        updateState { copy(isRefreshing = true) }
        loadArticles()
    }

    private fun loadArticles() {
        // On error the refreshing flag is cleared, and the empty error callback swallows the
        // failure, leaving the other state and the cached articles as they were.
        manager.getArticles()
            .doOnError { updateState { copy(isRefreshing = false) } }
            .subscribe({ articles ->
                this@ContentCenterViewModel.articles = articles
                updateState {
                    // Example: three articles give displayArticleList true, displayEmptyScreen
                    // false and three card states; an empty list gives the reverse.
                    copy(
                        isRefreshing = false,
                        displayEmptyScreen = articles.isEmpty(),
                        displayArticleList = articles.isNotEmpty(),
                        articlesViewStates = articles.map { article -> article.toViewState() }
                    )
                }
            }, { })
            .addToPauseDisposables()
    }

    private fun ContentCenterArticle.toViewState() = ContentCenterCardViewState(
        identifier = identifier,
        type = type,
        startDate = startDate,
        title = title,
        text = text,
        badgeUrl = badgeUrl,
        bannerUrl = bannerUrl,
        linkType = linkType,
        linkText = linkText,
        linkUrl = linkUrl,
        linkVisible = linkText != null && linkUrl != null
    )

    private var articles: List<ContentCenterArticle>? = null
    /**
     * Limits auto-play tracking to one event per view model instance.
     */
    private var autoPlayed = false

    private fun withArticle(id: String, block: (ContentCenterArticle) -> Unit) {
        // Runs the block with the first article whose identifier matches; with no list loaded or
        // no match it returns without calling it.
        block(articles?.find { it.identifier == id } ?: return)
    }

    fun createListController(lifecycle: Lifecycle): ContentCenterListController =
        ContentCenterListController(
            lifecycle = lifecycle,
            onCardClicked = ::onCardClicked,
            onPlayerStateChanged = ::onVideoStateChanged
        )

    fun onCardClicked(id: String) {
        withArticle(id) { article ->
            analyticsManager.trackArticle(article, false)
            val linkUrl = article.linkUrl ?: return@withArticle
            // Internal links navigate inside the app, External links open the browser, and any
            // other link type does nothing.
            when (article.linkType) {
                VideoOrigin.Internal -> sendEffect(NavigationEvent.NavigateTo(linkUrl))
                VideoOrigin.External -> sendEffect(NavigationEvent.OpenBrowser(linkUrl))
                else -> {}
            }
        }
    }

    fun onVideoStateChanged(id: String, isPlaying: Boolean) {
        // Only the first playing event for a known article sets the flag and is tracked. An
        // unknown id leaves the flag false, so a later playing event can still count.
        if (!autoPlayed && isPlaying) {
            withArticle(id) { article ->
                autoPlayed = true;
                analyticsManager.trackArticle(article, true)
            }
        }
    }

    fun onRetry() {
        sendEffect(NavigationEvent.Idle)
    }

    interface Factory : ViewModelSupplier<ContentCenterViewModel>
}

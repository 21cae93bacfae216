/*
 * Builds the Epoxy model list for a paged feed of event cards and keeps a map from adapter
 * positions to paging indices. Each build adds a leading empty item, then either shimmer
 * placeholders or a banner, scoreboard and odds item per card, then an optional load-more shimmer
 * and a footer. Every model is registered with one EpoxyActionHandler, and the mapping it produces
 * is stored so getPagingIndexOf can translate positions until the next build.
 */
package com.jaldavex.offer.ui.allbets

import android.util.Pair
import app.epoxy.EpoxyActionHandler
import app.epoxy.handleFirstAction
import app.epoxy.handleSecondAction
import app.epoxy2.PlaceholderEpoxyModel as SpaceItemFooterEpoxy
import com.jaldavex.architecture.extensions.exhaustive
import app.match.card.EventCardShimmerViewEpoxy
import com.airbnb.epoxy.Typed3EpoxyController
import com.jaldavex.epoxy.EmptyBindingModel as EmptyItemEpoxy
import com.jaldavex.match.ui.card.EventBannerViewItemEpoxy
import com.jaldavex.match.ui.card.LayoutOddsViewItemEpoxy
import com.jaldavex.match.ui.card.ListScoreboardViewEpoxy
import com.jaldavex.match.ui.card.NoContestantScoreboardViewEpoxy
import com.jaldavex.match.ui.card.StandardScoreboardViewEpoxy
import com.jaldavex.scoreboard.ui.view.ListScoreboardViewState
import com.jaldavex.scoreboard.ui.view.NoContestantScoreboardViewState
import com.jaldavex.scoreboard.ui.view.StandardScoreboardViewState
import scroll.PagingIndexProvider

class AllBetsListController(
    private val onOddsClick: (Long, Long, Pair<Int, Int>) -> Unit,
    private val onEmptyMarketClick: (Long) -> Unit,
    private val onCardClick: (Long) -> Unit,
) : Typed3EpoxyController<List<CardItemData>, Boolean, Boolean>(), PagingIndexProvider {
    /**
     * Empty until the first build, so positions are returned unchanged before then.
     */
    private var itemMapping: Map<Int, Int> = mapOf()

    override fun buildModels(data: List<CardItemData>, isLoading: Boolean, isLoadingMore: Boolean) {
        val actionHandler = EpoxyActionHandler()
        // Added first on every build, so every later model sits one position past its order in the
        // feed.
        EmptyItemEpoxy.id("emptyItem").handleSecondAction(actionHandler).addTo(this)
        if (isLoading) {
            // While loading, the card data is ignored and NB_LOADING_ITEM shimmers with ids
            // loading-0 to loading-5 are shown instead.
            repeat(NB_LOADING_ITEM) { id ->
                EventCardShimmerViewEpoxy()
                    .id("loading-$id")
                    .handleSecondAction(actionHandler).addTo(this)
            }
        } else {
            data.forEach {
                val backgroundColorRes = it.viewState.backgroundColorRes
                val eventId = it.viewState.eventId
                EventBannerViewItemEpoxy(
                    eventId = eventId,
                    viewState = it.viewState.eventCardBannerViewState,
                    backgroundColorRes = backgroundColorRes,
                    onCardClick = onCardClick,
                ).id("card-banner-${it.id}")
                    .handleFirstAction(actionHandler).addTo(this)

                // The banner is added before this branch, so a card without a scoreboard still
                // shows its banner.
                when (val scoreboardViewState = it.viewState.scoreboardViewState) {
                    is StandardScoreboardViewState -> StandardScoreboardViewEpoxy(
                        eventId = eventId,
                        viewState = scoreboardViewState,
                        backgroundColorRes = backgroundColorRes,
                        onCardClick = onCardClick,
                    )

                    is ListScoreboardViewState -> ListScoreboardViewEpoxy(
                        eventId = eventId,
                        viewState = scoreboardViewState,
                        backgroundColorRes = backgroundColorRes,
                        onCardClick = onCardClick,
                    )

                    is NoContestantScoreboardViewState -> NoContestantScoreboardViewEpoxy(
                        eventId = eventId,
                        backgroundColorRes = backgroundColorRes,
                        viewState = scoreboardViewState,
                        onCardClick = onCardClick,
                    )

                    // Without a scoreboard the event gets neither a scoreboard nor an odds item
                    null -> return@forEach
                }.exhaustive.id("scoreboard-${it.id}").handleSecondAction(actionHandler).addTo(this)

                // Each card's three ids share its id with different prefixes, so a card's banner,
                // scoreboard and odds items never clash with each other.
                LayoutOddsViewItemEpoxy(
                    viewState = it.viewState,
                    backgroundColorRes = backgroundColorRes,
                    onOddsClick = onOddsClick,
                    onEmptyMarketClick = onEmptyMarketClick,
                ).id("odds-${it.id}")
                    .handleSecondAction(actionHandler).addTo(this)
            }
        }
        // This id differs from the loading-N ids, so the shimmer can sit beside the initial
        // placeholders if both flags are true.
        if (isLoadingMore) {
            EventCardShimmerViewEpoxy()
                .handleSecondAction(actionHandler)
                .id("loading").addTo(this)
        }
        // Added after all other models, so it is always the last item.
        SpaceItemFooterEpoxy
            .id("footer")
            .handleSecondAction(actionHandler).addTo(this)
        // Replaced on each build, so it reflects only the latest model list.
        itemMapping = actionHandler.getItemMapping()
    }

    /**
     * Positions missing from the map pass through unchanged; with a mapping of 5 to 3, index 5
     * gives 3 and index 7 gives 7.
     */
    override fun getPagingIndexOf(index: Int): Int = itemMapping[index] ?: index

    companion object {
        private const val NB_LOADING_ITEM = 6
    }

    /**
     * Holds the three callbacks and hands them to a new controller on each build() call.
     */
    class Builder(
        private val onOddsClick: (Long, Long, Pair<Int, Int>) -> Unit,
        private val onEmptyMarketClick: (Long) -> Unit,
        private val onCardClick: (Long) -> Unit,
    ) {
        fun build(): AllBetsListController {
            return AllBetsListController(onOddsClick, onEmptyMarketClick, onCardClick)
        }
    }
}

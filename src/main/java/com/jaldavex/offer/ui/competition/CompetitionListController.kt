/*
 * Turns a list of competition card items into Epoxy models and keeps a map from layout positions
 * to paging positions. Each build adds a leading empty model, then a banner, a scoreboard and an
 * odds row for each card, and finally a footer. Every model is registered with one
 * EpoxyActionHandler: banners through the first action and all other models through the second.
 * The handler's item mapping is stored after all models are added, so getPagingIndexOf reflects
 * the most recent build.
 */
package com.jaldavex.offer.ui.competition

import android.util.Pair
import com.airbnb.epoxy.TypedEpoxyController
import com.jaldavex.epoxy.EmptyBindingModel
import com.jaldavex.match.ui.card.EventBannerEpoxyItem
import com.jaldavex.match.ui.card.LayoutOddsEpoxyItem
import com.jaldavex.match.ui.card.ListScoreboardEpoxyItem
import com.jaldavex.match.ui.card.NoContestantScoreboardCard
import com.jaldavex.match.ui.card.StandardScoreboardCard
import com.jaldavex.scoreboard.ui.view.ListScoreboardViewState
import com.jaldavex.scoreboard.ui.view.NoContestantScoreboardViewState
import com.jaldavex.scoreboard.ui.view.StandardScoreboardViewState
import app.epoxy.EpoxyActionHandler
import app.epoxy.handleFirstAction
import app.epoxy.handleSecondAction
import app.epoxy2.PlaceholderEpoxyModel
import scroll.PagingIndexProvider

/**
 * Builds the epoxy models for the event cards of a competition.
 */
class CompetitionListController(
    private val onOddsClick: (Long, Long, Pair<Int, Int>) -> Unit,
    private val onEmptyMarketClick: (Long) -> Unit,
    private val onCardClick: (Long) -> Unit
) : TypedEpoxyController<List<CompetitionCardItemData>>(), PagingIndexProvider {

    /**
     * This map is replaced at the end of each buildModels call and is empty until the first build,
     * so lookups before then fall back to the layout index.
     */
    private var itemMapping: Map<Int, Int> = emptyMap()

    override fun buildModels(data: List<CompetitionCardItemData>) {
        // A new handler is made for each build, so the mapping holds only this build's models.
        val handler = EpoxyActionHandler()
        EmptyBindingModel
            .id("emptyItem")
            .handleSecondAction(handler)
            .addTo(this)

        // Model IDs embed cardId, so each card's three models keep the same IDs across rebuilds;
        // duplicate cardIds would give duplicate model IDs.
        data.forEach { data ->
            EventBannerEpoxyItem(
                eventId = data.viewState.eventId,
                viewState = data.viewState.eventCardBannerViewState,
                backgroundColorRes = data.viewState.backgroundColorRes,
                onCardClick = onCardClick
            )
                .id("card-banner-${data.cardId}")
                .handleFirstAction(handler)
                .addTo(this)

            // The scoreboard model is chosen by the runtime type of the scoreboard view state; the
            // banner has already been added, so a card without a scoreboard still shows its
            // banner.
            when (val scoreboard = data.viewState.scoreboardViewState) {
                is StandardScoreboardViewState -> {
                    StandardScoreboardCard(
                        eventId = data.viewState.eventId,
                        viewState = scoreboard,
                        onCardClick = onCardClick,
                        backgroundColorRes = data.viewState.backgroundColorRes
                    )
                }
                is ListScoreboardViewState -> {
                    ListScoreboardEpoxyItem(
                        eventId = data.viewState.eventId,
                        viewState = scoreboard,
                        backgroundColorRes = data.viewState.backgroundColorRes,
                        onCardClick = onCardClick
                    )
                }
                is NoContestantScoreboardViewState -> NoContestantScoreboardCard(
                    eventId = data.viewState.eventId,
                    backgroundColorRes = data.viewState.backgroundColorRes,
                    viewState = scoreboard,
                    onCardClick = onCardClick
                )
                // without a scoreboard the odds of this card are skipped too
                null -> return@forEach
            }
                .id("scoreboard-${data.cardId}")
                .handleSecondAction(handler)
                .addTo(this)

            LayoutOddsEpoxyItem(
                viewState = data.viewState,
                backgroundColorRes = data.viewState.backgroundColorRes,
                onOddsClick = onOddsClick,
                onEmptyMarketClick = onEmptyMarketClick
            )
                .id("odds-${data.cardId}")
                .handleSecondAction(handler)
                .addTo(this)
        }

        PlaceholderEpoxyModel
            .id("footer")
            .handleSecondAction(handler)
            .addTo(this)

        // The mapping is read only after the footer is added, so it covers every model of this
        // build.
        itemMapping = handler.getItemMapping()
    }

    override fun getPagingIndexOf(layoutIndex: Int): Int {
        // Layout positions missing from the map are returned unchanged; for example, 7 with no
        // entry gives 7.
        return itemMapping[layoutIndex] ?: layoutIndex
    }

    /**
     * Holds the three callbacks so a controller can be built later; each create() call returns a
     * new controller wired to them.
     */
    class CompetitionListCallbacks(
        private val onOddsClick: (Long, Long, Pair<Int, Int>) -> Unit,
        private val onEmptyMarketClick: (Long) -> Unit,
        private val onCardClick: (Long) -> Unit
    ) {
        fun create(): CompetitionListController {
            return CompetitionListController(this.onOddsClick, this.onEmptyMarketClick, this.onCardClick)
        }
    }
}

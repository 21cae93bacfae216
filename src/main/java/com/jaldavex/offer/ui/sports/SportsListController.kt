/*
 * Turns a list of SportsListItem values into Epoxy models for the sports list. Each build adds a
 * leading empty model, then one or more models per item, then a footer when the list is not empty.
 * Click and animation callbacks come in through the constructor and are passed on to the item
 * models. ControllerFactory holds the same six callbacks so a fresh controller can be made per
 * view. Model ids come from item text, metadata hashes or event ids, which lets Epoxy diff one
 * list against the next.
 */
package com.jaldavex.offer.ui.sports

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
import app.epoxy2.PlaceholderEpoxyModel
import sports.SectionItemEpoxy
import sports.SpacerItemEpoxy
import sports.SubSectionItemEpoxy
import sports.TitleItemEpoxy
import com.jaldavex.architecture.extensions.exhaustive

internal class SportsListController(
    private val onClick: (ItemMetadata) -> Unit,
    private val onOddsClick: (eventId: Long, marketId: Long, selectionIndex: Pair<Int, Int>) -> Unit,
    private val onEmptyMarketClick: (eventId: Long) -> Unit,
    private val onCardClick: (eventId: Long) -> Unit,
    private val shouldAnimate: (eventId: Int) -> Boolean,
    private val onAnimationStarted: (eventId: Int) -> Unit
) : TypedEpoxyController<List<SportsListItem>>() {

    /**
     * TypedEpoxyController calls this with the list given to setData.
     */
    override fun buildModels(data: List<SportsListItem>) {
        // Added on every build, even for empty data, so an empty list produces only this model.
        EmptyBindingModel
            .id("emptyItem")
            .addTo(this)

        data.forEach { item ->
            when (item) {
                is SportsListItem.TitleItem ->
                    TitleItemEpoxy(item)
                        .id("title-${item.text.hashCode()}")
                        .addTo(this)
                is SportsListItem.SectionItem ->
                    SectionItemEpoxy(item, onClick, shouldAnimate, onAnimationStarted)
                        .id("section-${item.metadata.hashCode()}")
                        .addTo(this)
                is SportsListItem.SubSectionItem ->
                    SubSectionItemEpoxy(item, onClick)
                        .id("subsection-${item.metadata.hashCode()}")
                        .addTo(this)
                // SpacerItem is a single object, matched by equality, and every spacer gets the id
                // "empty-view".
                SportsListItem.SpacerItem ->
                    SpacerItemEpoxy
                        .id("empty-view")
                        .addTo(this)
                is SportsListItem.CardItem -> {
                    // Inside this block this is the card's view state, so adding models needs the
                    // qualified this@SportsListController.
                    with(item.viewState)  {
                        EventBannerEpoxyItem(
                            eventId = eventId,
                            viewState = eventCardBannerViewState,
                            backgroundColorRes = backgroundColorRes,
                            onCardClick = onCardClick
                        )
                            .id("card-banner-${eventId}")
                            .addTo(this@SportsListController)

                        // Cards without a scoreboard get neither a scoreboard nor odds.
                        when (scoreboardViewState) {
                            is StandardScoreboardViewState -> {
                                // The card type follows the scoreboard state's class, and each
                                // card receives the state cast to that class.
                                StandardScoreboardCard(
                                    eventId = eventId,
                                    viewState = scoreboardViewState as StandardScoreboardViewState,
                                    onCardClick = onCardClick,
                                    backgroundColorRes = backgroundColorRes
                                )
                            }
                            is ListScoreboardViewState -> {
                                ListScoreboardEpoxyItem(
                                    eventId = eventId,
                                    viewState = scoreboardViewState as ListScoreboardViewState,
                                    backgroundColorRes = backgroundColorRes,
                                    onCardClick = onCardClick
                                )
                            }
                            is NoContestantScoreboardViewState -> {
                                NoContestantScoreboardCard(
                                    eventId = eventId,
                                    backgroundColorRes = backgroundColorRes,
                                    viewState = scoreboardViewState as NoContestantScoreboardViewState,
                                    onCardClick = onCardClick
                                )
                            }
                            // Works like continue: the banner added above stays, and the loop
                            // moves to the next item.
                            null -> return@forEach
                        }
                            .exhaustive
                            .id("scoreboard-${eventId}")
                            .addTo(this@SportsListController)

                        // The odds model receives the whole card view state as its viewState.
                        LayoutOddsEpoxyItem(
                            viewState = this,
                            backgroundColorRes = backgroundColorRes,
                            onOddsClick = onOddsClick,
                            onEmptyMarketClick = onEmptyMarketClick
                        )
                            .id("odds-${eventId}")
                            .addTo(this@SportsListController)
                    }
                }
            }
        }

        // A list holding one spacer builds the empty model, the spacer and this footer; an empty
        // list gets no footer.
        if (data.isNotEmpty()) {
            PlaceholderEpoxyModel
                .id("footer")
                .addTo(this)
        }
    }

    /**
     * Holds the callbacks so the fragment can make a new controller for each view without passing
     * them again.
     */
    internal class ControllerFactory(
        private val onClick: (ItemMetadata) -> Unit,
        private val onOddsClick: (eventId: Long, marketId: Long, selectionIndex: Pair<Int, Int>) -> Unit,
        private val onEmptyMarketClick: (eventId: Long) -> Unit,
        private val onCardClick: (eventId: Long) -> Unit,
        private val shouldAnimate: (eventId: Int) -> Boolean,
        private val onAnimationStarted: (eventId: Int) -> Unit
    ) {
        /**
         * Each call returns a new controller sharing the same six callbacks.
         */
        fun create(): SportsListController {
            return SportsListController(onClick, onOddsClick, onEmptyMarketClick, onCardClick, shouldAnimate, onAnimationStarted)
        }
    }
}

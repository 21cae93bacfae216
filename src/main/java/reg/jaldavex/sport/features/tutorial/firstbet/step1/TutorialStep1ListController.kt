/*
 * Builds the tutorial's first-step Epoxy list from a list of popular events. It starts with an
 * empty item, then adds for each event a banner, a scoreboard card whose type follows the
 * scoreboard view state, and a row of odds, and ends with a footer placeholder. Model ids come
 * from each item's id with a per-type prefix, so Epoxy can match models between rebuilds. The
 * three callbacks given to the constructor are handed to every model, and Factory keeps them so
 * each create call returns a controller wired to the same ones.
 */
package reg.jaldavex.sport.features.tutorial.firstbet.step1

import android.util.Pair
import com.airbnb.epoxy.TypedEpoxyController
import com.jaldavex.epoxy.EmptyBindingModel
import com.jaldavex.match.ui.card.EventBannerEpoxyItem
import com.jaldavex.match.ui.card.ListScoreboardEpoxyItem
import com.jaldavex.match.ui.card.NoContestantScoreboardCard
import com.jaldavex.match.ui.card.StandardScoreboardCard
import com.jaldavex.offer.ui.popular.PopularItem
import com.jaldavex.scoreboard.ui.view.ListScoreboardViewState
import com.jaldavex.scoreboard.ui.view.NoContestantScoreboardViewState
import com.jaldavex.scoreboard.ui.view.StandardScoreboardViewState
import app.epoxy2.PlaceholderEpoxyModel

class TutorialStep1ListController(
    private val onOddsClick: (eventId: Long, marketSelectionId: Long, positionCenter: Pair<Int, Int>) -> Unit,
    private val onEmptyMarketClick: (eventId: Long) -> Unit,
    private val onCardClick: (eventId: Long) -> Unit
) : TypedEpoxyController<List<PopularItem.Event>>() {

    override fun buildModels(data: List<PopularItem.Event>) {
        // A fixed id keeps this single leading item stable across rebuilds.
        EmptyBindingModel
            .id("emptyItem")
            .addTo(this)
        data.forEach { item ->
            val state = item.viewState
            // The banner is added before the scoreboard check, so an event with no scoreboard
            // still shows its banner alone.
            EventBannerEpoxyItem(
                eventId = state.eventId,
                viewState = state.eventCardBannerViewState,
                backgroundColorRes = state.backgroundColorRes,
                onCardClick = onCardClick
            ).id("card-banner-${item.id}")
                .addTo(this)
            // Without a scoreboard the event gets neither scoreboard nor odds
            when (val scoreBoardViewState = state.scoreboardViewState) {
                is StandardScoreboardViewState -> StandardScoreboardCard(
                    eventId = state.eventId,
                    viewState = scoreBoardViewState,
                    onCardClick = onCardClick,
                    backgroundColorRes = state.backgroundColorRes
                )
                is ListScoreboardViewState -> ListScoreboardEpoxyItem(
                    eventId = state.eventId,
                    viewState = scoreBoardViewState,
                    backgroundColorRes = state.backgroundColorRes,
                    onCardClick = onCardClick
                )
                is NoContestantScoreboardViewState -> NoContestantScoreboardCard(
                    eventId = state.eventId,
                    backgroundColorRes = state.backgroundColorRes,
                    viewState = scoreBoardViewState,
                    onCardClick = onCardClick
                )
                // Returning from the forEach lambda acts like continue, moving on to the next
                // event.
                null -> return@forEach
            }.id("scoreboard-${item.id}")
                .addTo(this)

            // Gets the whole event view state along with the odds callbacks, whose signatures
            // carry the event id.
            TutorialLayoutOddsViewItemEpoxy(
                viewState = state,
                backgroundColorRes = state.backgroundColorRes,
                onOddsClick = onOddsClick,
                onEmptyMarketClick = onEmptyMarketClick
            ).id("odds-${item.id}").addTo(this)
        }
        // The footer is added after the loop, so an empty data list still yields the leading item
        // and the footer.
        PlaceholderEpoxyModel
            .id("footer")
            .addTo(this)
    }

    class Factory(
        private val onOddsClick: (eventId: Long, marketSelectionId: Long, positionCenter: Pair<Int, Int>) -> Unit,
        private val onEmptyMarketClick: (eventId: Long) -> Unit,
        private val onCardClick: (eventId: Long) -> Unit
    ) {
        fun create() = TutorialStep1ListController(
            onOddsClick = onOddsClick,
            onEmptyMarketClick = onEmptyMarketClick,
            onCardClick = onCardClick
        )
    }
}

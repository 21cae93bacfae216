/*
 * Builds the view state for one event card from a scoreboard and its market selections. Whether
 * scoreboard data exists drives most of the layout: it chooses between a visible date line and a
 * visible scoreboard, and sets the background color and the banner state. Formatting is handed to
 * the injected date formatter, banner mapper and scoreboard mapper, and the mapper keeps no state
 * of its own between calls.
 */
package app.match.card

import app.format.DateFormatter
import app.market.model.MarketSelection
import viewstate.MarketNumberViewState
import app.resources.ColorIds
import app.resources.DrawableIds
import app.ui2.ResourceProvider
import com.jaldavex.match.ui.card.EventCardViewState
import com.jaldavex.scoreboard.domain.Scoreboard
import com.jaldavex.scoreboard.ui.view.LightScoreboardViewStateConfig
import com.jaldavex.scoreboard.ui.view.ScoreboardViewStateMapper2
import com.jaldavex.scoreboard.ui.view.banner.EventCardBannerViewStateMapper

class EventCardMapper(
    private val dateHelper: DateFormatter,
    private val resourceProvider: ResourceProvider,
    private val eventCardBannerViewStateConverter: EventCardBannerViewStateMapper,
    private val scoreboardViewStateConverter: ScoreboardViewStateMapper2
) {
    fun toCardState(
        eventId: Long,
        scoreboard: Scoreboard,
        marketSelections: List<MarketSelection>,
        sportLabel: String?,
        config: LightScoreboardViewStateConfig
    ): EventCardViewState {
        // With no scoreboard data, the card shows the event status formatted from the event date
        // instead; with data, the date line is hidden.
        val showScoreboard = scoreboard.data != null
        val dateViewState: MarketNumberViewState
        if (!showScoreboard) {
            dateViewState = MarketNumberViewState(
                isVisible = true,
                text = dateHelper.formatSportEventStatus(scoreboard.event.date)
            )
        } else {
            dateViewState = MarketNumberViewState(isVisible = false)
        }
        val scoreboardState =
            scoreboardViewStateConverter.mapScoreboard(scoreboard, showScoreboard, config, true)
        // Boosted selections get top padding equal to the border dimension, else 0; odds show only
        // when the scoreboard action is hidden.
        return EventCardViewState(
            eventId = eventId,
            backgroundColorRes = if (showScoreboard) ColorIds.primaryColorId else ColorIds.surfaceColorId,
            eventCardBannerViewState = eventCardBannerViewStateConverter.toViewState(showScoreboard, sportLabel, scoreboard),
            dateText = dateViewState,
            markets = marketSelections,
            scoreboardViewState = scoreboardState,
            paddingTop = if (marketSelections.anySelectionFlagged())
                resourceProvider.getDimen(DrawableIds.borderId) else 0,
            oddsLayoutVisible = !scoreboardState.actionVisible
        )
    }
}

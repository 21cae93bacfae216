/*
 * Epoxy model for the tutorial's odds row. It applies a background colour, top padding, visibility
 * and markets from `EventCardViewState` to the odds view. It forwards empty-market and odds
 * clicks, adding the event id.
 */
package reg.jaldavex.sport.features.tutorial.firstbet.step1

import android.util.Pair
import com.jaldavex.epoxy.ViewBindingKotlinModel
import com.jaldavex.match.ui.card.EventCardViewState
import com.jaldavex.sdk.extension.setTopPadding
import com.jaldavex.sdk.extension.setVisible
import l50.FirstBetStep1Binding
import sport.android.betclic.pt.R

/**
 * `backgroundColorRes` is passed to `setBackgroundResource`, so it must be a drawable or colour
 * resource id.
 */
data class TutorialLayoutOddsViewItemEpoxy(
        private val viewState: EventCardViewState,
        val backgroundColorRes: Int,
    private val onOddsClick: (Long, Long, Pair<Int, Int>) -> Unit,
    private val onEmptyMarketClick: (Long) -> Unit
) : ViewBindingKotlinModel<FirstBetStep1Binding>(
    R.layout.view_tutorial_layout_card_odds
) {

    override fun FirstBetStep1Binding.bind() {
        // Tags the root so that code reading `odd_animation_clip_enable` finds it set to true.
        root.setTag(R.id.odd_animation_clip_enable, true)
        root.setBackgroundResource(backgroundColorRes)
        root.setTopPadding(viewState.paddingTop)
        tutorialLayoutOddsView.setVisible(viewState.oddsLayoutVisible)
        tutorialLayoutOddsView.setMarketsSelection(viewState.markets)
        // The handlers capture `viewState` at bind time, so each click reports the event id of the
        // state most recently bound.
        tutorialLayoutOddsView.setOnEmptyMarketClick {
            onEmptyMarketClick(viewState.eventId)
        }
        tutorialLayoutOddsView.setOnOddsClick { oddId, viewLocation ->
            onOddsClick(viewState.eventId, oddId, viewLocation)
        }
    }
}

// The odds row's view (id tutorial_layout_odds_view) under the name its id gives.
private val FirstBetStep1Binding.tutorialLayoutOddsView get() = oddsView

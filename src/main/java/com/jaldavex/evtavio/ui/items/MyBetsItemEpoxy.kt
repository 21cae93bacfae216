/*
 * Epoxy row for one selection inside an expanded multiple bet, which fills the header icons,
 * texts, scoreboard, market and divider from a SelectionItemViewState and reports the selection's
 * match id when tapped.
 */
package com.jaldavex.evtavio.ui.items

import app.evtavio.state.SelectionItemViewState
import app.ui.binding4.EvtavioMarketScoreboardBinding
import betting.live.R
import com.jaldavex.epoxy.ViewBindingKotlinModel
import com.jaldavex.sdk.extension.setDrawableState

data class MyBetsItemEpoxy(
    private val viewState: SelectionItemViewState,
    private val onSelectionClickListener: ((Long) -> Unit)? = null,
) : ViewBindingKotlinModel<EvtavioMarketScoreboardBinding>(
    R.layout.evtavio_header
) {
    override fun EvtavioMarketScoreboardBinding.bindViewBinding() { val binding = this
        with(binding) {
            this.root.setBackgroundResource(viewState.backgroundRes)
            this.root.setOnClickListener {
                // The tap does nothing when the selection has no matchId or no listener was given.
                viewState.matchId?.let { matchId -> onSelectionClickListener?.invoke(matchId) }
            }
            myBetsHeaderJaldavexTvIcon.setDrawableState(viewState.headerViewState.tvIcon)
            titleText.setText(viewState.headerViewState.titleText)
            iconImage.setImageResource(viewState.headerViewState.iconRes)
            subtitleText.setText(viewState.headerViewState.subtitleText)
            scoreboardView.setViewState(viewState.scoreboardViewState)
            marketView.setViewState(viewState.marketViewState)
            // separatorColor is applied as a background resource, so it must hold a resource id.
            dividerView.setBackgroundResource(viewState.separatorColor)
        }
    }

    /**
     * invoke leaves onSelectionClickListener null, so rows built through it ignore taps.
     */
    companion object {
        /** The name the share list builds a selection row with. */
        operator fun invoke(selection: SelectionItemViewState) = MyBetsItemEpoxy(viewState = selection)
    }
}

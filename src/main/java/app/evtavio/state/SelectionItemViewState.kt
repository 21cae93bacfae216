/*
 * Holds the fixed values one selection row needs: an optional match id, a background drawable,
 * header, scoreboard and market sub-states, and a separator color.
 */
package app.evtavio.state

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.jaldavex.evtavio.ui.view.EvtavioMarketView
import com.jaldavex.scoreboard.ui.view.LightScoreboardViewState

data class SelectionItemViewState(
    val matchId: Long?,
    @DrawableRes val backgroundRes: Int,
    val headerViewState: BetHeaderViewState,
    val scoreboardViewState: LightScoreboardViewState,
    val marketViewState: EvtavioMarketView.ViewState,
    @ColorInt val separatorColor: Int,
)

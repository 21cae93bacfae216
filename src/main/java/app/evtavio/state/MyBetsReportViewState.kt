/*
 * Closed set of report view states for a bet list item. Single carries one match's header,
 * scoreboard, market, report and footer, and Multiple carries a header, a list of selection rows
 * and a footer. Because the class is sealed, a when over it needs only these two branches.
 */
package app.evtavio.state

import androidx.annotation.ColorInt
import app.lanvebex.BetFooterViewState
import com.jaldavex.evtavio.ui.view.EvtavioMarketView
import com.jaldavex.scoreboard.ui.view.LightScoreboardViewState

sealed class MyBetsReportViewState {

    data class Single(
        val matchId: Long?,
        @ColorInt val backgroundColor: Int,
        val headerViewState: BetHeaderViewState,
        val scoreboardViewState: LightScoreboardViewState,
        val marketViewState: EvtavioMarketView.ViewState,
        val reportViewState: SimpleBetReportViewState,
        val betFooterViewState: BetFooterViewState,
    ) : MyBetsReportViewState()

    data class Multiple(
        val headerViewState: MultipleHeaderViewState,
        val selectionsItemsViewState: List<SelectionItemViewState>,
        val footerViewState: MultipleFooterViewState,
    ) : MyBetsReportViewState()
}

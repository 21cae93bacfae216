package app.evtavio.state

import viewstate.MarketNumberViewState

data class EvtavioMultipleReportViewState(
    val totalOdds: String?,
    val singleReportViewState: EvtavioBaseReportViewState,
    val multiBoostTextViewState: MarketNumberViewState,
    val multiBoostIconVisible: Boolean,
) {
    companion object {
        /**
         * Reuses the base EMPTY, so this placeholder hides the same stake, winnings and cashout
         * parts, and also the boost.
         */
        val EMPTY = EvtavioMultipleReportViewState(
            totalOdds = null,
            singleReportViewState = EvtavioBaseReportViewState.EMPTY,
            multiBoostTextViewState = MarketNumberViewState(false),
            multiBoostIconVisible = false,
        )
    }
}

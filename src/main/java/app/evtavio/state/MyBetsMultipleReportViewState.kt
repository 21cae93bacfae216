/*
 * Holds what a multiple bet's report shows: the total odds, the boost text and icon, and the base
 * report it wraps. EMPTY reuses MyBetsBaseReportViewState.EMPTY as its nested state.
 */
package app.evtavio.state

import viewstate.MarketNumberViewState

data class MyBetsMultipleReportViewState(
    val totalOdds: String?,
    val singleReportViewState: MyBetsBaseReportViewState,
    val multiBoostTextViewState: MarketNumberViewState,
    val multiBoostIconVisible: Boolean,
) {
    companion object {
        val EMPTY = MyBetsMultipleReportViewState(
            totalOdds = null,
            singleReportViewState = MyBetsBaseReportViewState.EMPTY,
            multiBoostTextViewState = MarketNumberViewState(false),
            multiBoostIconVisible = false,
        )
    }
}

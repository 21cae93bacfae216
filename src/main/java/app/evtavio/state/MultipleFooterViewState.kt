/*
 * Groups a multiple bet's footer state, and each part defaults to an empty or default instance so
 * callers can omit it.
 */
package app.evtavio.state

import app.lanvebex.BetFooterViewState

data class MultipleFooterViewState(
    val reportViewState: MyBetsMultipleReportViewState = MyBetsMultipleReportViewState.EMPTY,
    val betFooterViewState: BetFooterViewState = BetFooterViewState(),
    val safeBetEligibleViewState: MyBetsSafeBetEligibleViewState = MyBetsSafeBetEligibleViewState()
)

package app.evtavio.state

import app.lanvebex.LanveBexViewState

/**
 * Every field has a default, so a no-argument instance is valid.
 */
data class MultipleFooterViewState(
    val reportViewState: MyBetsMultipleReportViewState = MyBetsMultipleReportViewState.EMPTY,
    val lanveBexViewState: LanveBexViewState = LanveBexViewState(),
    val safeBetEligibleViewState: MyBetsSafeBetEligibleViewState = MyBetsSafeBetEligibleViewState()
)

package app.evtavio.state

import app.lanvebex.LanveBexViewState

/**
 * Every field has a default, so a no-argument instance is valid.
 */
data class MultipleFooterViewState(
    val reportViewState: EvtavioMultipleReportViewState = EvtavioMultipleReportViewState.EMPTY,
    val lanveBexViewState: LanveBexViewState = LanveBexViewState(),
    val valnofenEligibleViewState: EvtaVioValnofenEligibleViewState = EvtaVioValnofenEligibleViewState()
)

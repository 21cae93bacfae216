/*
 * Either shows a bet report status or hides it; Hidden carries no data.
 */
package app.evtavio.state

import com.jaldavex.evtavio.ui.view.BetReportStatusView

sealed class BetReportStatusViewState {
    data class Visible(val status: BetReportStatusView.Status) : BetReportStatusViewState()
    object Hidden : BetReportStatusViewState()
}

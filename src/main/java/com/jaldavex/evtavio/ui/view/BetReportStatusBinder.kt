/*
 * Applies a bet report status state to its view: a Visible state sets the view's status and then
 * calls makeVisible, while Hidden only calls makeGone and leaves the last status in place.
 */
package com.jaldavex.evtavio.ui.view

import app.evtavio.state.BetReportStatusViewState
import com.jaldavex.sdk.extension.makeGone
import com.jaldavex.sdk.extension.makeVisible

fun BetReportStatusView.bind(state: BetReportStatusViewState) {
    bindStatus(state)
}

private fun BetReportStatusView.bindStatus(state: BetReportStatusViewState) {
    when (state) {
        is BetReportStatusViewState.Visible -> {
            status = state.status
            makeVisible()
        }
        BetReportStatusViewState.Hidden -> {
            makeGone()
        }
    }
}

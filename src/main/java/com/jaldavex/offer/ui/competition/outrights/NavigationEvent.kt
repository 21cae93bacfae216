package com.jaldavex.offer.ui.competition.outrights

import android.view.View
import com.jaldavex.sdk.message.AppMessageData

/**
 * What the outrights list asks its screen to open: a badge's info dialog from the badge's anchor
 * view, or the market description.
 */
sealed class NavigationEvent {
    data class MultiplusTooltip(val view: View) : NavigationEvent()
    data class CashoutTooltip(val view: View) : NavigationEvent()
    data class BoostedTooltip(val view: View) : NavigationEvent()
    data class InfoTooltip(val data: AppMessageData, val view: View) : NavigationEvent()
}

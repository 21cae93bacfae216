/*
 * Lists the one-off actions the match page asks its screen to perform; because the class is
 * sealed, a when over it can cover every case without an else branch.
 */
package com.jaldavex.androidsportmodule.features.match.newmatchpage

import android.view.View
import message.TransientAppMessage

sealed class MatchPageUiEvent {
    /**
     * Each tooltip event carries the view it is shown for.
     */
    data class DisplayMultiplusTooltip(val view: View) : MatchPageUiEvent()
    data class DisplayCashoutTooltip(val view: View) : MatchPageUiEvent()
    data class DisplayBoostTooltip(val view: View) : MatchPageUiEvent()
    data class DisplayMarketDescriptionTooltip(val transientAppMessage: TransientAppMessage) :
        MatchPageUiEvent()

    object DisplayEmpty : MatchPageUiEvent()
    /**
     * Carries the text to show.
     */
    data class DisplayError(val message: String) : MatchPageUiEvent()
    object DisplayRefresh : MatchPageUiEvent()
    object DisplayHidden : MatchPageUiEvent()
    object DisplayScrollTop : MatchPageUiEvent()
    object DisplayDismiss : MatchPageUiEvent()
    object UpdateFilter : MatchPageUiEvent()
    object DisplaySwipeOnboarding : MatchPageUiEvent()
    object GoToPopular : MatchPageUiEvent()
}

/*
 * Effects that BettingSlipSingleViewModel sends and BettingSlipSingleFragment handles case by
 * case; BettingSlipSingleViewEffect names the same type.
 */
package com.jaldavex.galsavex.feature.single

import android.view.View
import com.jaldavex.galsavex.domain.models.BettingSlipRecap
import com.google.android.material.textfield.TextInputEditText

sealed class BettingSlipSingleAction {

    data class AttachCustomKeyboard(
        val view: TextInputEditText
    ) : BettingSlipSingleAction()

    /**
     * reOfferAccepted is true only when the recap follows an accepted re-offer.
     */
    data class DisplayRecap(
        val bettingSlipRecap: BettingSlipRecap,
        val reOfferAccepted: Boolean
    ) : BettingSlipSingleAction()

    object Dismiss : BettingSlipSingleAction()
    object ResetSlip : BettingSlipSingleAction()

    data class SubmitBetError(
        val throwable: Throwable
    ) : BettingSlipSingleAction()


    /**
     * The fragment handles this by closing the current tooltip.
     */
    object HideKeyboard : BettingSlipSingleAction()

    data class ShowTooltip(val view: View) : BettingSlipSingleAction()
}

typealias BettingSlipSingleViewEffect = BettingSlipSingleAction

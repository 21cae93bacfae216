/*
 * Lists the one-shot effects for the betting slip screen as a sealed class, so a when over them
 * can be exhaustive. Effects without data are objects, and those that carry data are data classes.
 */
package com.jaldavex.galsavex.feature

import android.view.View
import com.jaldavex.galsavex.domain.models.ReOfferData
import com.jaldavex.galsavex.domain.models.Selection

sealed class BettingSlipAction {
    object Dismiss : BettingSlipAction()

    data class SelectTab(
        val index: Int
    ) : BettingSlipAction()

    object ScrollToTop : BettingSlipAction()

    data class DisplayDeleteAllMessage(
        val title: String,
        val message: String,
        val positiveBtnText: String,
        val negativeBtnText: String,
        val dismissable: Boolean
    ) : BettingSlipAction()

    /**
     * content is null when the clicked view has no tooltip text mapped to it, and the effect is
     * sent anyway.
     */
    data class ShowTooltip(
        val view: View,
        val content: String?
    ) : BettingSlipAction()

    /**
     * message is a CharSequence, so it can carry fromHtml2 output as well as plain strings. title
     * defaults to null, which the API-code error uses.
     */
    data class DisplayErrorMessage(
        val title: String? = null,
        val message: CharSequence,
        val buttonText: String
    ) : BettingSlipAction()

    object DisplayLogin : BettingSlipAction()
    object DisplayDeposit : BettingSlipAction()
    object DisplayBetConfirmation : BettingSlipAction()

    data class DisplayReOfferDialog(val reOfferData: ReOfferData) : BettingSlipAction()
    object CloseKeyboard : BettingSlipAction()

    /**
     * As sent by the view model, keepSelections is false when reached from a recap Dismiss and
     * true from Retry or Close. In every case selectionsToRemove is the recap's list.
     */
    data class DisplayBetFaster(
        val keepSelections: Boolean,
        val selectionsToRemove: List<Selection>
    ) : BettingSlipAction()

    object ResetStake : BettingSlipAction()

    data class RemoveSelections(
        val selectionsToRemove: List<Selection>
    ) : BettingSlipAction()

    object DeleteAllSelections : BettingSlipAction()

    /** The user must send documents before betting. */
    object DisplayAskDocumentNoBet : BettingSlipAction()

    /** The stake goes beyond what the account allows (limits, bank account, balance). */
    object DisplayBalanceError : BettingSlipAction()
    object DismissBetFaster : BettingSlipAction()
    object DismissRecap : BettingSlipAction()
    object CloseBettingSlip : BettingSlipAction()
}

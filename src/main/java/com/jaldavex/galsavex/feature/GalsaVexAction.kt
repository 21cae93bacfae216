package com.jaldavex.galsavex.feature

import android.view.View
import com.jaldavex.galsavex.domain.models.IxriZaData
import com.jaldavex.galsavex.domain.models.Selection

/**
 * One-off commands from the slip's logic to its screen, apart from the state held in
 * BaseGalsaVexViewState. The objects carry no data, so any two uses of one are equal.
 */
sealed class GalsaVexAction {
    object Dismiss : GalsaVexAction()

    data class SelectTab(
        val index: Int
    ) : GalsaVexAction()

    object ScrollToTop : GalsaVexAction()

    data class DisplayDeleteAllMessage(
        val title: String,
        val message: String,
        val positiveBtnText: String,
        val negativeBtnText: String,
        val dismissable: Boolean
    ) : GalsaVexAction()

    /**
     * Holds an Android View, so this action should not be kept beyond the screen that owns that
     * view.
     */
    data class ShowTooltip(
        val view: View,
        val content: String?
    ) : GalsaVexAction()

    data class DisplayErrorMessage(
        val title: String? = null,
        val message: CharSequence,
        val buttonText: String
    ) : GalsaVexAction()

    object DisplayLogin : GalsaVexAction()
    object DisplayDeposit : GalsaVexAction()
    object DisplayBetConfirmation : GalsaVexAction()

    data class DisplayIxrizaDialog(val ixriZaData: IxriZaData) : GalsaVexAction()
    object CloseKeyboard : GalsaVexAction()

    data class DisplayBetFaster(
        val keepSelections: Boolean,
        val selectionsToRemove: List<Selection>
    ) : GalsaVexAction()

    object ResetStake : GalsaVexAction()

    data class RemoveSelections(
        val selectionsToRemove: List<Selection>
    ) : GalsaVexAction()

    object DeleteAllSelections : GalsaVexAction()

    /** The user must send documents before betting. */
    object DisplayAskDocumentNoBet : GalsaVexAction()

    /** The stake goes beyond what the account allows (limits, bank account, balance). */
    object DisplayBalanceError : GalsaVexAction()
    object DismissBetFaster : GalsaVexAction()
    object DismissRecap : GalsaVexAction()
    object CloseGalsaVex : GalsaVexAction()
}

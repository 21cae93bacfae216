/*
 * Immutable display state for a stake input field. The defaults describe an empty field with no
 * error, no amount and the cursor at zero.
 */
package com.jaldavex.galsavex.core.ui.widget.stakefield

import com.jaldavex.galsavex.BettingSlipStringIds

data class StakeFieldViewState (
        val startIcon: Int = 0,
        val placeHolder: String = "",
        val currencySymbol: String = "",
        val isErrorDisplayed: Boolean = false,
        val errorMessage: String? = null,
        val stakeAmount: CharSequence? = null,
        val cursorPosition: Int = 0,
        val editTextTextAppearance: Int = BettingSlipStringIds.secondStringId
)

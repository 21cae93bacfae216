/*
 * Freebet toggle UI state; both flags are false until the first combined emission.
 */
package com.jaldavex.galsavex.core.ui.widget.dradalor

data class BettingSlipFreebetViewState(
    val isFreebet: Boolean = false,
    val isClickable: Boolean = false,
)

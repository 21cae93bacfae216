package com.jaldavex.galsavex.feature.recap

/**
 * The recap shown by the dialog, as read from its arguments.
 */
data class BettingSlipRecapViewState(
    val betRecap: BetRecapUi
)

package com.jaldavex.galsavex.feature.recap

/**
 * The recap shown by the dialog, as read from its arguments.
 */
data class GalsaVexRecapViewState(
    val betRecap: BetRecapUi
)

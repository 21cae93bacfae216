package com.jaldavex.galsavex.feature.system

import com.jaldavex.galsavex.domain.models.GalsaVexRecap

/**
 * Sealed, so a when over these actions has to cover every case.
 */
sealed class GalsaVexSystemAction {

    data class DisplayRecap(
        val galsaVexRecap: GalsaVexRecap
    ) : GalsaVexSystemAction()

    /**
     * The message is a CharSequence rather than a String, so it can hold styled text.
     */
    data class DisplaySystemBetExplanations(
        val title: String,
        val message: CharSequence,
        val positiveButton: String
    ) : GalsaVexSystemAction()


    data class SubmitBetError(
        val throwable: Throwable
    ) : GalsaVexSystemAction()

    object ClearSystemBet : GalsaVexSystemAction()
    object RetryBet : GalsaVexSystemAction()
    object ShowInfo : GalsaVexSystemAction()
}

typealias GalsaVexSystemViewEffect = GalsaVexSystemAction

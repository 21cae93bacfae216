/*
 * Lists the one-shot effects the system bet view model sends to its fragment. Three effects carry
 * data (the recap, the explanation dialog, the submission error) and three are payload-free
 * signals. The typealias lets the view model's base type name them as view effects.
 */
package com.jaldavex.galsavex.feature.system

import com.jaldavex.galsavex.domain.models.BettingSlipRecap

sealed class BettingSlipSystemAction {

    data class DisplayRecap(
        val bettingSlipRecap: BettingSlipRecap
    ) : BettingSlipSystemAction()

    data class DisplaySystemBetExplanations(
        val title: String,
        val message: CharSequence,
        val positiveButton: String
    ) : BettingSlipSystemAction()


    data class SubmitBetError(
        val throwable: Throwable
    ) : BettingSlipSystemAction()

    object ClearSystemBet : BettingSlipSystemAction()
    object RetryBet : BettingSlipSystemAction()
    object ShowInfo : BettingSlipSystemAction()
}

typealias BettingSlipSystemViewEffect = BettingSlipSystemAction

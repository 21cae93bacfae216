/*
 * Two states for a cashout result: nothing to show, or a success carrying its recap.
 */
package com.jaldavex.evtavio.cashout

import com.jaldavex.galsavex.feature.recap.BetRecapUi

sealed class CashoutDisplayState {
    object Idle : CashoutDisplayState()
    data class DisplaySuccess(val betRecapUi: BetRecapUi) : CashoutDisplayState()
}

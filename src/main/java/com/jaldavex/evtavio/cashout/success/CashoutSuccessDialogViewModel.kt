/*
 * Holds no screen state; its only work is in onDestroy, where it asks BalanceManager to refresh
 * with true and tells CashoutManager the placement changed. Both calls run when this view model is
 * torn down.
 */
package com.jaldavex.evtavio.cashout.success

import android.content.Context
import com.jaldavex.architecture.FragmentBaseViewModel
import com.jaldavex.evtavio.cashout.CashoutManager
import balance2.BalanceManager

class CashoutSuccessDialogViewModel(
    appContext: Context,
    private val balanceManager: BalanceManager,
    private val cashoutManager: CashoutManager
) : FragmentBaseViewModel<CashoutSuccessModule, Any>(appContext, CashoutSuccessModule.instance) {

    override fun onDestroy() {
        balanceManager.refresh(true)
        cashoutManager.notifyPlacementChanged()
    }
}

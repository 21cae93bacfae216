/*
 * Stores whether a cashout needs confirmation. Until a value is written, the getter returns true,
 * so confirmation is required by default.
 */
package com.jaldavex.evtavio.cashout

import com.jaldavex.sdk.storage.SharedPrefsStore

class CashoutPreferences(private val sharedPreferences: SharedPrefsStore) {
    var isCashoutConfirmationNeeded: Boolean
        get() = sharedPreferences.getBoolean(CASHOUT_CONFIRMATION_NEEDED, true)
        set(value) {
            sharedPreferences.putBoolean(CASHOUT_CONFIRMATION_NEEDED, value)
        }

    private companion object {
        const val CASHOUT_CONFIRMATION_NEEDED = "needCashoutConfirmation"
    }
}

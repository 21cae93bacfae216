/*
 * Lists the one-off effects the confirmation view model sends; currently only Dismiss.
 */
package com.jaldavex.payment.ui

sealed class WithdrawalEvent {

    object Dismiss : WithdrawalEvent()
}

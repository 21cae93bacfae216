/*
 * Closed set of one-shot effects the balance-error fragment must handle.
 */
package com.jaldavex.galsavex.feature.balanceerror

internal sealed class BalanceErrorEvent {
    object Dismiss : BalanceErrorEvent()
    object Deposit : BalanceErrorEvent()
}

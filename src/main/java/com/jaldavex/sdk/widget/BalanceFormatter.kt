/*
 * Holds an optional balance and a display mode, and turns amounts into text through
 * CurrencyFormatter. setFixedDecimal and setAutoDecimal choose between formatAmount and
 * formatAmountAdaptive. The comparisons treat a missing balance differently from a zero balance.
 */
package com.jaldavex.sdk.widget

import app.format.CurrencyFormatter
import com.jaldavex.sdk.extension.isWithinTolerance

class BalanceFormatter {

    private var balance: Double? = null
    private var useFixedDecimal: Boolean = false

    /**
     * A null balance reads as 0.0 here. Java callers see this property as getBalance().
     */
    @get:JvmName("getBalance")
    val balanceValue: Double
        get() = balance ?: 0.0

    fun getUseFixedDecimal(): Boolean = useFixedDecimal

    fun formatBalance(balance: Double?): String {
        // Formats the argument, not the stored balance. A null argument gives an empty string.
        return if(balance == null) "" else if(useFixedDecimal) CurrencyFormatter.formatAmount(balance) else CurrencyFormatter.formatAmountAdaptive(balance)
    }

    // Replaces every digit of the formatted amount with "0".
    fun formatTrimmed(balance: Double): String{
        return CurrencyFormatter.formatAmount(balance).replace(trailingZeroRegex, "0")
    }

    fun setAutoDecimal() { useFixedDecimal = false }

    fun setFixedDecimal() { useFixedDecimal = true }

    fun setBalance(balance: Double?) {
        this.balance = balance
    }

    infix fun isLessThan(amount: Double?): Boolean {
        // Is false when either side is null, so a missing balance never counts as lower.
        return balance != null && amount != null && balanceValue < amount
    }

    infix fun isDifferentFrom(amount: Double?): Boolean {
        // Is true when exactly one side is null, or when both are present and isWithinTolerance
        // fails. Both null gives false. For example, a null balance against 5.0 gives true.
        return (balance == null && amount != null)
                || (balance != null && amount == null)
                || (amount != null && !balanceValue.isWithinTolerance(amount))
    }

    companion object {
        private val trailingZeroRegex = "\\d".toRegex()
    }
}

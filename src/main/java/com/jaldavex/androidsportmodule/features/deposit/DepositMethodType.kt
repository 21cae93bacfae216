/*
 * Deposit payment methods keyed by string value, with a lookup from string back to constant.
 */
package com.jaldavex.androidsportmodule.features.deposit

enum class DepositMethodType(val value: String) {
    GENERIC(""),
    MBWAY("mbway"),
    MULTIBANCO("multibanco"),
    BANKTRANSFER("banktransfer");

    companion object {
        fun fromValue(value: String?, ignoreCase: Boolean = false): DepositMethodType? {
            // Returns the first match or null. A null input matches nothing, and "MBWAY" only
            // matches when ignoreCase is true.
            return values().firstOrNull { it.value.equals(value, ignoreCase) }
        }
    }
}

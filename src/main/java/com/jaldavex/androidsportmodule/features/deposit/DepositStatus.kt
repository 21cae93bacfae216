/*
 * Deposit statuses keyed by string value.
 */
package com.jaldavex.androidsportmodule.features.deposit

enum class DepositStatus(val value: String) {
    SUCCESS("success"),
    PENDING("pending");

    companion object {
        fun fromValue(value: String?, ignoreCase: Boolean): DepositStatus? {
            // Returns null for unmatched or null input. ignoreCase has no default here.
            return values().find { it.value.equals(value, ignoreCase) }
        }
    }
}

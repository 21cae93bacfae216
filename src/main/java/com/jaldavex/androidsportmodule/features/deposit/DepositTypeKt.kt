/*
 * Resolves a string to the DepositType whose value matches it case-insensitively, falling back to
 * GENERIC.
 */
package com.jaldavex.androidsportmodule.features.deposit

import kotlin.text.equals

internal fun String.findByValue(): DepositType {
    return DepositType
        .values()
        .find { it.value.equals(this, ignoreCase = true) }
        ?: DepositType.GENERIC
}

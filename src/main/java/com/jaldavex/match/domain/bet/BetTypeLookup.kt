/*
 * Looks up a BetType by exact, case-sensitive comparison with each value; when nothing matches, it
 * logs the error and returns null.
 */
package com.jaldavex.match.domain.bet

import app.logging2.logThrowable
import com.jaldavex.sdk.extension.ExtensionException as ExtensionException2

fun String.findByValue(): BetType? {
    val betType = BetType.values().firstOrNull {
        this == it.value
    }
    if (betType == null) {
        logThrowable(ExtensionException2("Unkown value -> $this without default value"))
    }
    return betType
}

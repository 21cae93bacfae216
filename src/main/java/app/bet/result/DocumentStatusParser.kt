/*
 * Finds the SelectionResult whose value equals this string exactly. If nothing matches, it logs an
 * ExtensionException and returns null instead of throwing.
 */
package app.bet.result

import app.logging2.logThrowable
import com.jaldavex.sdk.extension.ExtensionException

fun String.toSelectionResult(): SelectionResult? = SelectionResult.values().firstOrNull { this == it.value }
    .also { if (it == null) logThrowable(ExtensionException("Unkown value -> $this without default value")) }

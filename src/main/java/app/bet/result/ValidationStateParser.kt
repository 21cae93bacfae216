/*
 * Finds the PlacementResult whose value equals this string exactly, with a case-sensitive
 * comparison. An unknown string is logged as an ExtensionException and yields null.
 */
package app.bet.result

import app.logging2.logThrowable
import com.jaldavex.sdk.extension.ExtensionException

fun String.toPlacementResult(): PlacementResult? = PlacementResult.values().firstOrNull { this == it.value }
    .also { if (it == null) logThrowable(ExtensionException("Unkown value -> $this without default value")) }

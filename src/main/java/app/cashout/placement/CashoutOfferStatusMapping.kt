/*
 * Finds the ValidityStatus whose value equals the string exactly; on no match it returns null and
 * logs an ExtensionException.
 */
package app.cashout.placement

import app.logging2.logThrowable
import com.jaldavex.sdk.extension.ExtensionException as ExtensionException2

internal fun String.toCashoutOfferStatus() =
    ValidityStatus.values().firstOrNull { this == it.value }
        .also {
            if (it == null) logThrowable(
                ExtensionException2(
                    "Unkown value -> $this without default value"
                )
            )
        }

/*
 * Formats positive amounts to two decimal places, and shows a dash for zero or negative amounts.
 */
package app.bet.status

import app.format.CurrencyFormatter
import java.math.BigDecimal

fun BigDecimal.formatOrDash(): String =
    if (this > BigDecimal("0.00")) {
        CurrencyFormatter.formatTwoPlaces(this)
    } else {
        "-"
    }

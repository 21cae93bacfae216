/*
 * Formats a Double for display by delegating entirely to CurrencyFormatter.formatAmount.
 */
package app.ui.color

import app.format.CurrencyFormatter

internal fun Double.toFixedDecimal(): String = CurrencyFormatter.formatAmount(this)

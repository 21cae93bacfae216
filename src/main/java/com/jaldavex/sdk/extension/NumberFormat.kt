/*
 * Converts Ints to two-decimal BigDecimals and caps badge counts.
 */
package com.jaldavex.sdk.extension

import java.math.BigDecimal
import java.util.Locale

fun Int.toBigDecimal(): BigDecimal = toBigDecimal(2)

/**
 * Formats with Locale.US, so 5 becomes "5.00" with scale 2.
 */
fun Int.toBigDecimal(decimals: Int = 2): BigDecimal =
    BigDecimal(String.format(Locale.US, "%.${decimals}f", toFloat()))

/**
 * 99 stays "99"; 100 and above become "99+".
 */
fun Int.formatBadgeCount(): String = if (this < 100) this.toString() else "99+"

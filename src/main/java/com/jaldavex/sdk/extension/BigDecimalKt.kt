@file:JvmName("BigDecimalKt")

package com.jaldavex.sdk.extension

import app.format.CurrencyFormatter
import app.format.OddsFormatter
import java.math.BigDecimal

/**
 * The scale is 2, so equals() fails against BigDecimal.ZERO, while compareTo gives 0.
 */
val zeroCurrency = BigDecimal("0.00")
val zeroAmount = BigDecimal("0.00")

/**
 * The conversion to double may lose digits beyond double precision.
 */
fun BigDecimal.toCurrencyString(): String = CurrencyFormatter.formatAmountAdaptive(this.toDouble())

fun BigDecimal.toPriceString(): String = OddsFormatter.formatOdds(this)

/**
 * Returns a BigDecimal rounded to 2 decimals using [BigDecimal.setScaleHalfUp]
 */
fun BigDecimal.roundToTwoDecimals(): BigDecimal {
    return setScaleHalfUp()
}

/**
 * Sets a BigDecimal scale with rounding mode [BigDecimal.ROUND_HALF_UP]
 *
 * @param [scalePrecision] number of decimal places after comma (2 by default)
 * @return the number with the new scale
 */
fun BigDecimal.setScaleHalfUp(scalePrecision: Int = 2): BigDecimal {
    // For example, 2.345 becomes 2.35 and -2.345 becomes -2.35.
    return this.setScale(scalePrecision, BigDecimal.ROUND_HALF_UP)
}

/**
 * Sets a BigDecimal scale with rounding mode [BigDecimal.ROUND_UP]
 *
 * @param [scalePrecision] number of decimal places after comma (2 by default)
 * @return the number with the new scale
 */
fun BigDecimal.ceilToScale(scalePrecision: Int = 2): BigDecimal {
    // ROUND_UP rounds away from zero, so 2.341 becomes 2.35 and -2.341 becomes -2.35.
    return this.setScale(scalePrecision, BigDecimal.ROUND_UP)
}

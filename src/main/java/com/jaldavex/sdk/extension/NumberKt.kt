/*
 * Double helpers. toBigDecimal rounds to two places through a US-locale string, which keeps a dot
 * as the decimal separator for parsing.
 */
@file:JvmName("NumberKt")

package com.jaldavex.sdk.extension

import java.math.BigDecimal
import java.util.Locale

fun Double?.orZero() = this ?: 0.0
fun Double.toBigDecimal() = roundToScale()
fun Double.roundToScale(scale: Int = 2) = String.format(Locale.US, "%.${scale}f", this).toBigDecimal()

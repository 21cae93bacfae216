package com.jaldavex.sdk.extension

import kotlin.math.abs
import kotlin.math.roundToLong

/**
 * Whether the two numbers are approximately equal given a fixed tolerance of `1e-3`.
 *
 * Values must be represented in the same unit to be comparable (e.g. kilometers vs meters).
 *
 * @return `true` if the difference is framed within the tolerance. `false` otherwise.
 */
fun Double.approxEquals(other: Double): Boolean {
    // Example: 1.0 vs 1.0005 is true, and 1.0 vs 1.002 is false.
    return isWithinTolerance(other)
}

fun Double.isWithinTolerance(other: Double, tolerance: Double = 1e-3): Boolean {
    // Strict comparison: a difference equal to the tolerance counts as outside it, so
    // tolerance 0 never matches, even for equal values. NaN on either side also gives false.
    return abs(this - other) < tolerance
}

fun Float.isWithinToleranceFloat(other: Float, tolerance: Float = 1e-3f): Boolean {
    return abs(this - other) < tolerance
}

/**
 * Whether the number lies within [tolerance] of the nearest whole number, e.g. 0.999 and 3.002
 * with a tolerance of 0.005.
 */
fun Double.isNearWhole(tolerance: Double = 1e-3): Boolean = isWithinTolerance(roundToLong().toDouble(), tolerance)

/**
 * Whether the calling number is approximately greater than or equal to the given number,
 * given an arbitrary [tolerance].
 *
 * @return `true` if the difference between the two is within [tolerance] or if
 * the calling number is greater than the given number by more than [tolerance]. `false` otherwise.
 */
fun Double.isGreaterOrEqual(other: Double, tolerance: Double = 1e-3): Boolean {
    // Example with tolerance 0.1: 4.95 vs 5.0 is true (within), 5.3 vs 5.0 is true (greater),
    // and 4.8 vs 5.0 is false.
    return isWithinTolerance(other, tolerance) || isGreaterThan(other, tolerance)
}

/**
 * Whether the calling number is approximately less than or equal to the given number,
 * given an arbitrary [tolerance].
 *
 * @return `true` if the difference between the two is within [tolerance] or if
 * the calling number is less than the given number by more than [tolerance]. `false` otherwise.
 */
fun Double.isLessOrEqual(other: Double, tolerance: Double = 1e-3): Boolean {
    // Mirror of isGreaterOrEqual. With tolerance 0.1: 5.05 vs 5.0 is true, 4.7 vs 5.0 is true,
    // and 5.2 vs 5.0 is false.
    return isWithinTolerance(other, tolerance) || isLessThan(other, tolerance)
}

/**
 * Whether the calling number is greater than the given number by more than
 * the given arbitrary [tolerance].
 *
 * @return `true` if the calling number is greater than the given number by more than
 * the given arbitrary [tolerance]. `false` otherwise.
 */
fun Double.isGreaterThan(other: Double, tolerance: Double = 1e-3): Boolean {
    // Operand order matters: the caller's value minus other must exceed the tolerance, so
    // equal values never pass when the tolerance is at least 0.
    return this - other > tolerance
}

/**
 * Whether the calling number is less than the given number by more than
 * the given arbitrary [tolerance].
 *
 * @return `true` if the calling number is less than the given number by more than
 * the given arbitrary [tolerance]. `false` otherwise.
 */
fun Double.isLessThan(other: Double, tolerance: Double = 1e-3): Boolean {
    return other - this > tolerance
}

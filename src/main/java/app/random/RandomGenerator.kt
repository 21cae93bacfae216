/*
 * Turns a unit-interval double into a uniform double over a half-open range. A companion forwards
 * every call to a generator taken from DefaultRandomSource. When the companion is serialized, a
 * marker object is written, and its readResolve returns the companion, so only one instance
 * exists.
 */
package app.random

import app.platform.DefaultRandomSource
import java.io.Serializable

abstract class RandomGenerator {

    /**
     * nextDoubleInRange scales this value by the range width.
     */
    abstract fun nextUnit(): Double

    //Pick a random number with linear distribution in the range [min, max[
    open fun nextDoubleInRange(min: Double, max: Double): Double {
        requireValidRange(min, max)
        val possibleRange = max - min
        var result: Double
        // For min = -Double.MAX_VALUE and max = Double.MAX_VALUE, the width is Infinity, but max/2
        // - min/2 equals MAX_VALUE, which is finite.
        if (possibleRange.isInfinite() && !min.isInfinite() && !min.isNaN() && !max.isInfinite() && !max.isNaN()) {
            // the width overflows a Double: scale over half the bounds and add that step twice
            val halfStep = nextUnit() * (max / 2 - min / 2)
            result = min + halfStep + halfStep
        } else {
            result = min + nextUnit() * possibleRange
        }
        // Rounding can land exactly on max, so the result is clamped to the largest double below
        // max to keep the upper bound exclusive.
        return if (result >= max) Math.nextAfter(max, Double.NEGATIVE_INFINITY) else result
    }

    open fun nextDoubleUntil(max: Double): Double {
        return this.nextDoubleInRange(0.0, max)
    }


    abstract fun nextInt(): Int

    abstract fun nextLong(): Long

    companion object DefaultRandomGenerator : RandomGenerator(), Serializable {
        /**
         * Resolved once when the companion initializes, and every override delegates to it.
         */
        private val default: RandomGenerator = DefaultRandomSource.instance.getRandom()

        private object SerializedRandom : Serializable {
            private const val serialVersionUID = 0L
            private fun readResolve(): Any {
                return DefaultRandomGenerator
            }
        }



        private fun writeReplace(): Any {
            return SerializedRandom
        }
        override fun nextUnit(): Double {
            return default.nextUnit()
        }

        override fun nextDoubleUntil(max: Double): Double {
            return default.nextDoubleUntil(max)
        }

        override fun nextDoubleInRange(min: Double, max: Double): Double {
            return default.nextDoubleInRange(min,max)
        }

        override fun nextInt(): Int {
            return default.nextInt()
        }

        override fun nextLong(): Long {
            return default.nextLong()
        }
    }


}

/*
 * Stateless helpers that derive a capped count from target, delta and step count, and pick an icon
 * from selection flags.
 */
package app.alleto

import kotlin.math.ceil
import kotlin.math.min
import resources.IconResources

internal class SelectionIconCalculator {
    companion object {

        // The computed count never exceeds the given limit
        fun computeCappedCount(delta: Int, target: Int, stepCount: Int, limit: Int): Int {
            val startValue = target - delta * stepCount
            // Integer division truncates toward zero: delta 2, target 10, stepCount 3 gives 4 / 2
            // - 1 = 1, and delta 0 throws ArithmeticException.
            val keyValue = (startValue / delta - 1).toDouble()
            val ceiled = ceil(keyValue)
            val rounded = if(ceiled < 0 && keyValue < ceiled) {
                ceiled.dec()
            } else {
                ceiled
            }

            return min(rounded.toInt(), limit)
        }

        fun selectIconResource(selection: AppFlags, count: Int): Int {
            // Flags are tested in order C, D, B, A, so the first match wins; B and A ignore count.
            return when {
                selection.isOptionC() -> if (count > 0) IconResources.optionCWithCount else IconResources.optionCEmpty
                selection.isOptionD() -> if (count > 0) IconResources.optionDWithCount else IconResources.optionDEmpty
                selection.isOptionB() -> IconResources.optionB
                selection.isOptionA() -> IconResources.optionA
                else -> if (count > 0) IconResources.defaultWithCount else IconResources.defaultEmpty
            }
        }
    }
}

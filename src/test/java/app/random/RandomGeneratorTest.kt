/*
 * Subclasses RandomGenerator with fixed draws, so nextDoubleInRange gives a known value that can
 * be checked at the range's edges.
 */
package app.random

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RandomGeneratorTest {

    /**
     * Only nextUnit matters to the range tests; the integer draws return 0.
     */
    private fun generatorReturning(unit: Double) = object : RandomGenerator() {
        override fun nextUnit() = unit
        override fun nextInt() = 0
        override fun nextLong() = 0L
    }

    @Test
    fun `the upper bound stays excluded when rounding lands on it`() {
        // Near 1e16 doubles are 2 apart, so 1e16 plus 0.9999999999999999 times 2 rounds up to max;
        // the expected result is the double just below max, here 1e16 itself.
        val max = 1e16 + 2
        val value = generatorReturning(0.9999999999999999).nextDoubleInRange(1e16, max)

        assertTrue(value < max)
        assertEquals(Math.nextAfter(max, Double.NEGATIVE_INFINITY), value, 0.0)
    }

    @Test
    fun `a range wider than a double is still covered`() {
        // max minus min overflows to infinity, yet a draw of 0.5 is expected to give the midpoint,
        // 0.0.
        val value = generatorReturning(0.5).nextDoubleInRange(-Double.MAX_VALUE, Double.MAX_VALUE)

        assertEquals(0.0, value, 0.0)
    }

    @Test(expected = IllegalArgumentException::class)
    fun `an empty range is refused`() {
        // A range whose bounds are equal, 2.0 and 2.0, is expected to throw.
        generatorReturning(0.5).nextDoubleInRange(2.0, 2.0)
    }

    @Test
    fun `the default generator draws from the thread's source`() {
        val value = RandomGenerator.nextDoubleUntil(10.0)

        assertTrue(value >= 0.0 && value < 10.0)
    }
}

package com.jaldavex.sdk.extension;

public final class FloatingPointUtilsKt {
    /**
     * Whether the two numbers are approximately equal given a fixed tolerance of `1e-3`.
     *
     * Values must be represented in the same unit to be comparable (e.g. kilometers vs meters).
     *
     * @return `true` if the difference is framed within the tolerance. `false` otherwise.
     */
    public static final boolean approxEquals(double $this$approxEquals, double other) {
        // The 0.0 passed here is discarded because mask 2 swaps in 0.001. Example: 1.0 vs 1.0005
        // is true, and 1.0 vs 1.002 is false.
        return isWithinTolerance($this$approxEquals, other, 0.0D, 2, null);
    }

    public static final  boolean isWithinTolerance(double $this$isWithinTolerance, double other, double tolerance) {
        // Strict comparison: a difference equal to the tolerance counts as outside it, so
        // tolerance 0 never matches, even for equal values. NaN on either side also gives false.
        return Math.abs($this$isWithinTolerance - other) < tolerance;
    }

    public static final  boolean isWithinToleranceFloat( float $this$isWithinTolerance, float other, float tolerance) {
        return Math.abs($this$isWithinTolerance - other) < tolerance;
    }

    // Falls back to a tolerance of 0.001 when bit 2 of the mask is set
    public static boolean isWithinTolerance(double value, double other, double tolerance, int mask, Object marker) {
        // Only the bit with value 2 is tested; any passed tolerance is overwritten, and the marker
        // is never read.
        if ((mask & 2) != 0) {
            tolerance = 0.001D;
        }

        return isWithinTolerance(value, other, tolerance);
    }

    // Falls back to a tolerance of 0.001 when bit 2 of the mask is set
    public static boolean isWithinToleranceFloat( float value,  float other,  float tolerance, int mask, Object marker) {
        // Float variant of the same default; the tolerance argument is ignored whenever that bit
        // is set.
        if ((mask & 2) != 0) {
            tolerance = 0.001F;
        }

        return isWithinToleranceFloat(value, other, tolerance);
    }

    /**
     * Whether the calling number is approximately greater than or equal to the given number,
     * given an arbitrary [tolerance].
     *
     * @return `true` if the difference between the two is within [tolerance] or if
     * the calling number is greater than the given number by more than [tolerance]. `false` otherwise.
     */
    public static final  boolean isGreaterOrEqual(double $this$isGreaterOrEqual, double other, double tolerance) {
        // Example with tolerance 0.1: 4.95 vs 5.0 is true (within), 5.3 vs 5.0 is true (greater),
        // and 4.8 vs 5.0 is false.
        return isWithinTolerance($this$isGreaterOrEqual, other, tolerance) || isGreaterThan($this$isGreaterOrEqual, other, tolerance);
    }

    // Falls back to a tolerance of 0.001 when bit 2 of the mask is set
    public static boolean isGreaterOrEqual(double value, double other, double tolerance, int mask, Object marker) {
        if ((mask & 2) != 0) {
            tolerance = 0.001D;
        }

        return isGreaterOrEqual(value, other, tolerance);
    }

    /**
     * Whether the calling number is approximately less than or equal to the given number,
     * given an arbitrary [tolerance].
     *
     * @return `true` if the difference between the two is within [tolerance] or if
     * the calling number is less than the given number by more than [tolerance]. `false` otherwise.
     */
    public static final  boolean isLessOrEqual(double $this$isLessOrEqual, double other, double tolerance) {
        // Mirror of isGreaterOrEqual. With tolerance 0.1: 5.05 vs 5.0 is true, 4.7 vs 5.0 is true,
        // and 5.2 vs 5.0 is false.
        return isWithinTolerance($this$isLessOrEqual, other, tolerance) || isLessThan($this$isLessOrEqual, other, tolerance);
    }

    // Falls back to a tolerance of 0.001 when bit 2 of the mask is set
    public static boolean isLessOrEqual(double value, double other, double tolerance, int mask, Object marker) {
        if ((mask & 2) != 0) {
            tolerance = 0.001D;
        }

        return isLessOrEqual(value, other, tolerance);
    }

    /**
     * Whether the calling number is greater than the given number by more than
     * the given arbitrary [tolerance].
     *
     * @return `true` if the calling number is greater than the given number by more than
     * the given arbitrary [tolerance]. `false` otherwise.
     */
    public static final  boolean isGreaterThan(double $this$isGreaterThan, double other, double tolerance) {
        // Operand order matters: the caller's value minus other must exceed the tolerance, so
        // equal values never pass when the tolerance is at least 0.
        return $this$isGreaterThan - other > tolerance;
    }

    // Falls back to a tolerance of 0.001 when bit 2 of the mask is set
    public static boolean isGreaterThan(double value, double other, double tolerance, int mask, Object marker) {
        if ((mask & 2) != 0) {
            tolerance = 0.001D;
        }

        return isGreaterThan(value, other, tolerance);
    }

    /**
     * Whether the calling number is less than the given number by more than
     * the given arbitrary [tolerance].
     *
     * @return `true` if the calling number is less than the given number by more than
     * the given arbitrary [tolerance]. `false` otherwise.
     */
    public static final  boolean isLessThan(double $this$isLessThan, double other, double tolerance) {
        return other - $this$isLessThan > tolerance;
    }

    // Falls back to a tolerance of 0.001 when bit 2 of the mask is set
    public static boolean isLessThan(double value, double other, double tolerance, int mask, Object marker) {
        if ((mask & 2) != 0) {
            tolerance = 0.001D;
        }

        return isLessThan(value, other, tolerance);
    }
}

package com.jaldavex.mission.ui.items.masters.progress;

/**
 * Checks whether a progress value lies within a range.
 */
public final class MasterProgressChecker {
    /**
     * Constructor.
     */
    public MasterProgressChecker() {
    }

    /**
     * Checks if a value is within the required range.
     *
     * @param value      Value to check
     * @param low        Min
     * @param high       Max
     * @param exclusive  Enables the check; when false the result is always false
     * @return Flag indicating if the check is enabled and value is in range [low...high)
     */
    public boolean isWithinRange(
        int value,
        int low,
        int high,
        boolean exclusive
    ) {
        // The range is half-open: value equal to low passes and value equal to high fails. For
        // example, low 0 and high 10 accept 0 through 9. When low >= high, no value passes.
        return exclusive && ((low <= value) && (value < high));
    }
}

/*
 * Holds an immutable, package-private triple made of a minimum text size, a maximum text size and
 * a step granularity, compared by value. The constructor stores any three ints exactly as given
 * and does not check that the minimum is below the maximum or that the step is positive.
 */
package com.jaldavex.sdk.extension;

final class AutoSizeConfiguration {
    private final int minTextSize;
    private final int maxTextSize;
    private final int stepGranularity;

    public final int getMaxTextSize() {
        return this.maxTextSize;
    }

    public final int getMinTextSize() {
        return this.minTextSize;
    }

    public final int getStepGranularity() {
        return this.stepGranularity;
    }

    public AutoSizeConfiguration(int minTextSize, int maxTextSize, int stepGranularity) {
        this.minTextSize = minTextSize;
        this.maxTextSize = maxTextSize;
        this.stepGranularity = stepGranularity;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AutoSizeConfiguration) {
                AutoSizeConfiguration configuration = (AutoSizeConfiguration)other;
                if (this.minTextSize == configuration.minTextSize && this.maxTextSize == configuration.maxTextSize && this.stepGranularity == configuration.stepGranularity) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Folds the fields as (min * 31 + max) * 31 + step. For example, sizes 10 and 20 with step
        // 2 give (310 + 20) * 31 + 2 = 10232.
        int result = this.minTextSize * 31 + this.maxTextSize;
        return (result * 31 + this.stepGranularity);
    }

    public String toString() {
        return "AutoSizeConfiguration(minTextSize=" + this.minTextSize + ", maxTextSize=" + this.maxTextSize + ", stepGranularity=" + this.stepGranularity + ")";
    }
}

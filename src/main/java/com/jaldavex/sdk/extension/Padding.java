/*
 * Holds immutable left, top, right and bottom ints that are compared by value; only top has a
 * getter.
 */
package com.jaldavex.sdk.extension;

final class Padding {

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;


    public final int getTop() {
        return this.top;
    }

    public Padding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Padding) {
                Padding padding = (Padding)other;
                if (this.left == padding.left && this.top == padding.top && this.right == padding.right && this.bottom == padding.bottom) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Folds the four fields with multiplier 31 in left, top, right, bottom order. For example,
        // 1, 2, 3, 4 gives ((31 + 2) * 31 + 3) * 31 + 4 = 31810.
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }

    public String toString() {
        return "Padding(left=" + this.left + ", " +
                "top=" + this.top + ", " +
                "right=" + this.right + ", " +
                "bottom=" + this.bottom + ")";
    }
}

/*
 * Holds one int resource ID constant, inlined into callers at compile time.
 */
package app.resources4;

public final class ResIdGroupA {
    public static final int resId = 0x7f0600a0;
}

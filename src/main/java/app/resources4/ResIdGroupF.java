/*
 * Pairs two int resource ID constants, firstResId and secondResId, as compile-time values.
 */
package app.resources4;

public final class ResIdGroupF {
    public static final int firstResId = 0x7f0e00b9;

    public static final int secondResId = 0x7f0e0254;
}

/*
 * Two int resource ID constants, firstResId and secondResId, inlined at compile time.
 */
package app.resources4;

public final class ResIdGroupC {
    public static final int firstResId = 0x7f0801b2;

    public static final int secondResId = 0x7f0801d4;
}

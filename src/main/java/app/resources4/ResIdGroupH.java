/*
 * Holds a single static final int resource ID, resId, inlined by callers.
 */
package app.resources4;

public final class ResIdGroupH {
    public static final int resId = 0x7f15000a;
}

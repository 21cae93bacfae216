/*
 * Single resource ID constant; being static final int, callers inline it.
 */
package app.resources4;

public final class ResIdGroupB {
    public static final int resId = 0x7f07079c;
}

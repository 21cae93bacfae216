/*
 * One int resource ID constant under the name resId, inlined by callers.
 */
package app.resources4;

public final class ResIdGroupD {
    public static final int resId = 0x7f090004;
}

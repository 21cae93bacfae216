/*
 * Holds one compile-time int resource ID constant, inlined into callers.
 */
package app.privacy2;

public final class LayoutIds {
    public static final int layoutId = 0x7f0400df;
}

/*
 * Holds LAYOUT_ONE and LAYOUT_TWO, two compile-time int constants that differ by one.
 */
package app.theme;

public final class StyleIds {
    public static final int LAYOUT_ONE = 2130969218;

    public static final int LAYOUT_TWO = 2130969219;
}

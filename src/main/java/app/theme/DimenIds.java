/*
 * Holds STYLE_ONE and STYLE_TWO, two compile-time int constants whose values differ by one.
 */
package app.theme;

public final class DimenIds {
    public static final int STYLE_ONE = 2131886095;

    public static final int STYLE_TWO = 2131886096;
}

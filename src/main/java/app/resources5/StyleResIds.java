/*
 * Holds one integer resource identifier, assigned once in a static initializer.
 */
package app.resources5;

public final class StyleResIds {
    public static final int styleResId;

    static {
        styleResId = 2131624120;
    }
}

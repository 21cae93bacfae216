/*
 * Holds one integer resource identifier, assigned once in a static initializer.
 */
package app.resources5;

public final class ColorResIds {
    public static final int colorResId;

    static {
        colorResId = 2131886090;
    }
}

/*
 * Holds one integer resource identifier, assigned once in a static initializer.
 */
package app.resources5;

public final class DimenResIds {
    public static final int dimenResId;

    static {
        dimenResId = 2132019150;
    }
}

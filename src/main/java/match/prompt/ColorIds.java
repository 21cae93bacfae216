/*
 * Holds one int id constant, assigned once in a static initializer.
 */
package match.prompt;

public final class ColorIds {
    public static final int colorId;

    static {
        colorId = 2131100359;
    }
}

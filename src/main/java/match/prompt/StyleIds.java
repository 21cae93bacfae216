/*
 * Holds one int style id constant, assigned once in a static initializer.
 */
package match.prompt;

public final class StyleIds {
    public static final int styleId;

    static {
        styleId = 2132082698;
    }
}

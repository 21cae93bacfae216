/*
 * Exposes one int, assigned once in a static initializer, for other classes to read.
 */
package betting.live;

public final class StyleIds {
    public static final int styleId;

    static {
        styleId = 2132082698;
    }
}

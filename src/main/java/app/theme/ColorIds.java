/*
 * Two int ID constants; as constant expressions they are copied into callers when those callers
 * are compiled.
 */
package app.theme;

public final class ColorIds {
    public static final int ID_ONE = 2131296257;

    public static final int ID_TWO = 2131296262;
}

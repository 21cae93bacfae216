/*
 * Three color identifiers as compile-time int constants, inlined wherever referenced.
 */
package app.resources;

public final class ColorIds {
    public static final int primaryColorId = 2131099691;

    public static final int secondaryColorId = 2131099808;

    public static final int surfaceColorId = 2131100359;
}

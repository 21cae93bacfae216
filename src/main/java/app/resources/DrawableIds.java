/*
 * Four drawable identifiers as int constants; the compiler copies their values into every class
 * that references them.
 */
package app.resources;

public final class DrawableIds {
    public static final int iconId = 2131165665;

    public static final int backgroundId = 2131165867;

    public static final int borderId = 2131165870;

    public static final int imageId = 2131167384;
}

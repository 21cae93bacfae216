/*
 * Holds two integer constants that the compiler inlines into each caller.
 */
package app.res2;

public final class ColorRes {

    public static final int resId1 = 2131296256;

    public static final int resId2 = 2131296257;
}

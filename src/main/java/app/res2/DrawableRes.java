/*
 * Holds one integer constant that the compiler inlines into each caller.
 */
package app.res2;

public final class DrawableRes {

    public static final int drawableId = 2130837508;
}

/*
 * Holds one integer constant that the compiler inlines into each caller.
 */
package app.res2;

public final class StringRes {

    public static final int stringId = 2131492876;

}

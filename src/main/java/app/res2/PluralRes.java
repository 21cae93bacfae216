/*
 * Holds one integer constant that the compiler inlines into each caller.
 */
package app.res2;

public final class PluralRes {

    public static final int pluralId = 2131820544;

}

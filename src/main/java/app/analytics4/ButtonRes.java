/*
 * Holds one integer id as a constant that callers inline when compiled.
 */
package app.analytics4;

public final class ButtonRes {

    public static final int layoutId = 2131231186;

}

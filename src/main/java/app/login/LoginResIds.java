/*
 * Holds two int constants, titleRes and subtitleRes, assigned once in the static initializer.
 */
package app.login;

public final class LoginResIds {
    public static final int titleRes;
    public static final int subtitleRes;

    static {
        titleRes = 2131099802;
        subtitleRes = 2131099804;
    }
}

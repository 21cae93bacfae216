/*
 * Holds two int constants read elsewhere as LoginStrings.loginTitle and loginSubtitle.
 */
package app.res.login;

public final class LoginStrings {
    public static final int loginSubtitle = 2131951642;
    public static final int loginTitle = 2131951641;
}

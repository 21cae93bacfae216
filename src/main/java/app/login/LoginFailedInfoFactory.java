/*
 * Produces a default LoginFailedInfo with reason FAILED, false as its second argument and null as
 * its third; each call builds a new object.
 */
package app.login;

import com.jaldavex.login.model.LoginFailedInfo;

import auth.LoginFailureReason;

public final class LoginFailedInfoFactory {
    public static final LoginFailedInfo create() {
        return createDefault();
    }

    private static final LoginFailedInfo createDefault() {
        return new LoginFailedInfo(LoginFailureReason.FAILED, false, null);
    }
}

/*
 * Declares one inject method for each login screen class, and each takes the activity or fragment
 * instance to populate. Implementations decide what each method sets, and callers pick the method
 * that matches the screen's concrete type.
 */
package app.analytics3;

import com.jaldavex.login.digest.DigestLoginActivity;
import com.jaldavex.login.forgotpassword.ForgotPasswordConfirmActivity;
import com.jaldavex.login.forgotpassword.ForgotPasswordRequestActivity;
import com.jaldavex.login.ui.LoginActivity;
import com.jaldavex.login.ui.LoginFragment;

public interface LoginInjector {
    void injectForgotPasswordConfirm(ForgotPasswordConfirmActivity forgotPasswordConfirmActivity);

    void injectForgotPasswordRequest(ForgotPasswordRequestActivity forgotPasswordRequestActivity);

    void injectLoginActivity(LoginActivity loginActivity);

    void injectLoginFragment(LoginFragment loginFragment);

    void injectDigestLogin(DigestLoginActivity digestLoginActivity);
}

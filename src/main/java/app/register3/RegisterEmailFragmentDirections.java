package app.register3;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import reg.jaldavex.sport.R;

/**
 * The email step's one action, to the phone number step; it carries no arguments.
 */
public class RegisterEmailFragmentDirections {

    public static NavDirections actionRegisterEmailFragmentToRegisterPhoneNumberFragment() {
        return new ActionOnlyNavDirections(R.id.actionRegisterEmailFragmentToRegisterPhoneNumberFragment);
    }
}

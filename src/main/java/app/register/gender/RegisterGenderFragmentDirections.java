package app.register.gender;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import reg.jaldavex.sport.R;

/**
 * Moves out of the gender step: on to the first name, or straight to the username when the user
 * came back to change it.
 */
public class RegisterGenderFragmentDirections {
    public static NavDirections actionRegisterGenderFragmentToRegisterFirstnameFragment() {
        return new ActionOnlyNavDirections(R.id.actionRegisterGenderFragmentToRegisterFirstnameFragment);
    }

    public static NavDirections actionRegisterGenderFragmentToRegisterUsernameFragment() {
        return new ActionOnlyNavDirections(R.id.actionRegisterGenderFragmentToRegisterUsernameFragment);
    }
}

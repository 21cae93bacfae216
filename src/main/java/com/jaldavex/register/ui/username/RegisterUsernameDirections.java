/*
 * Supplies four argument-free NavDirections for the username step. Two use R.id actions toward the
 * password or opt-in fragment, and toUsername and toUsernameConfirmation use IncludedLayoutBinding
 * ids.
 */
package com.jaldavex.register.ui.username;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jaldavex.register.IncludedLayoutBinding;
import reg.jaldavex.sport.R;

public class RegisterUsernameDirections {

    public static NavDirections actionRegisterUsernameFragmentToRegisterPasswordFragment() {
        return new ActionOnlyNavDirections(R.id.actionRegisterUsernameFragmentToRegisterPasswordFragment);
    }

    public static NavDirections actionRegisterUsernameFragmentToRegisterOptinFragment() {
        return new ActionOnlyNavDirections(R.id.actionRegisterUsernameFragmentToRegisterOptinFragment);
    }

    public static NavDirections toUsername() {
        return new ActionOnlyNavDirections(IncludedLayoutBinding.toUsername);
    }

    public static NavDirections toUsernameConfirmation() {
        return new ActionOnlyNavDirections(IncludedLayoutBinding.toUsernameConfirmation);
    }
}

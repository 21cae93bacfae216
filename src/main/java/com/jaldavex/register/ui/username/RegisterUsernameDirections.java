package com.jaldavex.register.ui.username;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jaldavex.register.IncludedLayoutBinding;

/**
 * Neither action carries arguments. They differ only by action id.
 */
public class RegisterUsernameDirections {

    public static NavDirections toUsername() {
        return new ActionOnlyNavDirections(IncludedLayoutBinding.toUsername);
    }

    public static NavDirections toUsernameConfirmation() {
        return new ActionOnlyNavDirections(IncludedLayoutBinding.toUsernameConfirmation);
    }
}

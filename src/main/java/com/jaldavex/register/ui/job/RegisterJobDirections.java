package com.jaldavex.register.ui.job;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jaldavex.register.IncludedLayoutBinding;

/**
 * Neither action carries arguments. They differ only by action id.
 */
public class RegisterJobDirections {

    public static NavDirections toJobSelection() {
        return new ActionOnlyNavDirections(IncludedLayoutBinding.toJobSelection);
    }

    public static NavDirections toJobConfirmation() {
        return new ActionOnlyNavDirections(IncludedLayoutBinding.toJobConfirmation);
    }
}

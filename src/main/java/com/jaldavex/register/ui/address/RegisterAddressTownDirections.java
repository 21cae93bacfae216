/*
 * Returns a NavDirections with the IncludedLayoutBinding.toTown action id and no arguments for a
 * navigation controller.
 */
package com.jaldavex.register.ui.address;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jaldavex.register.IncludedLayoutBinding;

public class RegisterAddressTownDirections {

    public static NavDirections toTown() {
        return new ActionOnlyNavDirections(IncludedLayoutBinding.toTown);
    }
}

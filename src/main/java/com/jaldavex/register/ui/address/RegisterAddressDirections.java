/*
 * Returns a NavDirections that carries only the IncludedLayoutBinding.toDistrict action id and no
 * argument bundle.
 */
package com.jaldavex.register.ui.address;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jaldavex.register.IncludedLayoutBinding;

public class RegisterAddressDirections {

    public static NavDirections toDistrict() {
        return new ActionOnlyNavDirections(IncludedLayoutBinding.toDistrict);
    }
}

/*
 * Returns an argument-free NavDirections whose only content is the IncludedLayoutBinding.toAddress
 * action id.
 */
package com.jaldavex.register.ui.address;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jaldavex.register.IncludedLayoutBinding;

public class RegisterAddressFragmentDirections {

    public static NavDirections toAddress() {
        return new ActionOnlyNavDirections(IncludedLayoutBinding.toAddress);
    }
}

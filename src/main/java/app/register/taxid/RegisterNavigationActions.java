/*
 * Supplies navigation directions for leaving the tax id registration step; each call returns a new
 * ActionOnlyNavDirections for one action id, with no arguments.
 */
package app.register.taxid;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jaldavex.register.IncludedLayoutBinding;

public class RegisterNavigationActions {
    public static NavDirections registerDestination() {
        return new ActionOnlyNavDirections(reg.jaldavex.sport.R.id.actionRegisterTaxIdFragmentToRegisterOptinFragment);
    }
}

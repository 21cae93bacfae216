/*
 * Returns navigation directions for the register password-to-email action, carrying only the
 * action id and no arguments.
 */
package app.navigation2;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jaldavex.register.IncludedLayoutBinding;

public class RegisterNavigation {
    public static NavDirections createRegisterAction() {
        return new ActionOnlyNavDirections(reg.jaldavex.sport.R.id.actionRegisterPasswordFragmentToRegisterEmailFragment);
    }
}

/*
 * Creates navigation directions for the register birthdate action, carrying no arguments beyond
 * the action ID.
 */
package app.register.navigation;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jaldavex.register.RegisterIds;

public class RegisterNavigation {
    public static NavDirections toRegisterBirthdate() {
        return new ActionOnlyNavDirections(RegisterIds.action_to_register_birthdate);
    }
}

/*
 * Builds argument-free navigation directions for the action RegisterField.navigationActionId; each
 * call returns a new object.
 */
package app.register.inject;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jaldavex.register.RegisterField;

public class RegisterNavigationProvider {

    public static NavDirections createNavigation() {
        return new ActionOnlyNavDirections(RegisterField.navigationActionId);
    }

}

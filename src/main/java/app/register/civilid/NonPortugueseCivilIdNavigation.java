/*
 * Returns a new argument-free NavDirections for the actionNonPortugueseCivilId action on every
 * call.
 */
package app.register.civilid;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jaldavex.register.RegisterIds;

public class NonPortugueseCivilIdNavigation {
    public static NavDirections navigationAction() {
        return new ActionOnlyNavDirections(RegisterIds.actionNonPortugueseCivilId);
    }
}

/*
 * Offers four argument-free navigation actions from the job step. toJobSelection and
 * toJobConfirmation use ids from IncludedLayoutBinding. The other two use ids from R.id and lead
 * to the Portuguese or the non-Portuguese civil-id screen.
 */
package com.jaldavex.register.ui.job;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jaldavex.register.IncludedLayoutBinding;
import reg.jaldavex.sport.R;

public class RegisterJobDirections {

    public static NavDirections toJobSelection() {
        return new ActionOnlyNavDirections(IncludedLayoutBinding.toJobSelection);
    }

    public static NavDirections actionRegisterJobFragmentToRegisterPortugueseCivilIdFragment() {
        return new ActionOnlyNavDirections(R.id.actionRegisterJobFragmentToRegisterPortugueseCivilIdFragment);
    }

    public static NavDirections actionRegisterJobFragmentToRegisterNonPortugueseCivilIdFragment() {
        return new ActionOnlyNavDirections(R.id.actionRegisterJobFragmentToRegisterNonPortugueseCivilIdFragment);
    }

    public static NavDirections toJobConfirmation() {
        return new ActionOnlyNavDirections(IncludedLayoutBinding.toJobConfirmation);
    }
}

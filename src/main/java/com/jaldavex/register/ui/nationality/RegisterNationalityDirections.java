/*
 * Supplies two argument-free NavDirections. One uses the R.id action toward the job fragment, and
 * toNationality uses the IncludedLayoutBinding.toNationality id.
 */
package com.jaldavex.register.ui.nationality;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jaldavex.register.IncludedLayoutBinding;
import reg.jaldavex.sport.R;

public class RegisterNationalityDirections {

    public static NavDirections actionRegisterNationalityFragmentToRegisterJobFragment() {
        return new ActionOnlyNavDirections(R.id.actionRegisterNationalityFragmentToRegisterJobFragment);
    }

    public static NavDirections toNationality() {
        return new ActionOnlyNavDirections(IncludedLayoutBinding.toNationality);
    }
}

package com.jaldavex.register.ui.nationality;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jaldavex.register.IncludedLayoutBinding;

public class RegisterNationalityDirections {

    public static NavDirections toNationality() {
        // Action-only direction, so no arguments travel to the destination.
        return new ActionOnlyNavDirections(IncludedLayoutBinding.toNationality);
    }
}

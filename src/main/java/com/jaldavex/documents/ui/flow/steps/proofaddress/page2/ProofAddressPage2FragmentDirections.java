package com.jaldavex.documents.ui.flow.steps.proofaddress.page2;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import reg.jaldavex.sport.R;

/**
 * The navigation action from the second proof of address page to the address modification.
 */
public class ProofAddressPage2FragmentDirections {
    private ProofAddressPage2FragmentDirections() {
    }

    public static NavDirections actionProofAddressPage2FragmentToAddressModificationFragment() {
        return new ActionOnlyNavDirections(R.id.action_proofAddressPage2Fragment_to_addressModificationFragment);
    }
}

/*
 * Assigns the given AddressModificationActivityViewModel.Factory, a type from the account feature
 * package, to the fragment's activityViewModelFactory field.
 */
package com.jaldavex.documents.ui.flow.steps.proofaddress.page2;

import com.jaldavex.account.features.personalinformation.ui.address.AddressModificationActivityViewModel;

public final class ProofAddressPage2FragmentMembersInjector {
    public static void injectViewModelFactory(ProofAddressPage2Fragment proofAddressPage2Fragment, AddressModificationActivityViewModel.Factory factory) {
        proofAddressPage2Fragment.activityViewModelFactory = factory;
    }
}

/*
 * Static helpers that each assign one view-model factory field of an AddressModificationFragment
 * directly; those fields must be visible from this package for the assignments to compile.
 */
package com.jaldavex.account.features.personalinformation.ui.address;

public final class AddressModificationFragment_MembersInjector {
    public static void injectActivityViewModelFactory(AddressModificationFragment addressModificationFragment, AddressModificationActivityViewModel.Factory factory) {
        addressModificationFragment.activityViewModelFactory = factory;
    }

    public static void injectViewModelFactory(AddressModificationFragment addressModificationFragment, AddressModificationViewModel.Factory factory) {
        addressModificationFragment.viewModelFactory = factory;
    }
}

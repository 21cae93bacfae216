/*
 * Injects an AddressModificationActivityViewModel.Factory into an AddressVerificationFragment by
 * assigning it to the fragment's activityViewModelFactory field, with no null check.
 */
package com.jaldavex.documents.ui.flow.steps.addressverification;

import com.jaldavex.account.features.personalinformation.ui.address.AddressModificationActivityViewModel;

public final class AddressVerificationFragmentMembersInjector {
  public static void injectAddressModificationFactory(AddressVerificationFragment instance,
      AddressModificationActivityViewModel.Factory addressModificationFactory) {
    instance.activityViewModelFactory = addressModificationFactory;
  }
}

/*
 * Static setters that write injected factories straight into a DocumentsActivity's fields. Each
 * one takes the target activity and one factory and assigns it, with no checks and no return
 * value.
 */
package com.jaldavex.documents.ui.flow;

import com.jaldavex.account.features.personalinformation.ui.address.AddressModificationActivityViewModel;

public final class DocumentsActivityMembersInjector {
  public static void injectAddressModificationFactory(DocumentsActivity instance,
      AddressModificationActivityViewModel.Factory addressModificationFactory) {
    instance.addressModificationViewModelFactory = addressModificationFactory;
  }

  public static void injectViewModelFactory(DocumentsActivity instance,
      DocumentsActivityViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

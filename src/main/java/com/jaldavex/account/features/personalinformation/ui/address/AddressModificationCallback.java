/*
 * Callback with one no-argument method, onAddressSaved, for implementers to receive.
 */
package com.jaldavex.account.features.personalinformation.ui.address;

public interface AddressModificationCallback {
    void onAddressSaved();
}

/*
 * Static setter that puts a PersonalInformationAddressViewModel.Factory into the activity's
 * viewModelFactory field, which must be visible from this package.
 */
package com.jaldavex.account.features.personalinformation.ui.address;

public final class PersonalInformationAddressActivity_MembersInjector {
    public static void injectViewModelFactory(PersonalInformationAddressActivity personalInformationAddressActivity, PersonalInformationAddressViewModel.Factory factory) {
        personalInformationAddressActivity.viewModelFactory = factory;
    }
}

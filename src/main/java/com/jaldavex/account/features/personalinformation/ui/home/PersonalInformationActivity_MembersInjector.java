/*
 * Static setter that assigns a PersonalInformationViewModel.Factory to the activity's
 * package-visible viewModelFactory field.
 */
package com.jaldavex.account.features.personalinformation.ui.home;

public final class PersonalInformationActivity_MembersInjector {
    public static void injectViewModelFactory(PersonalInformationActivity personalInformationActivity, PersonalInformationViewModel.Factory factory) {
        personalInformationActivity.viewModelFactory = factory;
    }
}

/*
 * Creates AddressModificationViewModel instances from three injected providers. On each call, get
 * draws a Context, a PersonalInformationManager and an AnalyticsManager and passes them to
 * newInstance, which only runs the view model constructor. The static create mirrors the
 * constructor so wiring code can build the factory without calling new.
 */
package com.jaldavex.account.features.personalinformation.ui.address;

import android.content.Context;

import javax.inject.Provider;
import personalinfo.PersonalInformationManager;
import analytics.AnalyticsManager;

public final class AddressModificationViewModelFactory {
    private final Provider<Context> contextProvider;
    private final Provider<PersonalInformationManager> storeProvider;
    private final Provider<AnalyticsManager> sessionProvider;

    public AddressModificationViewModelFactory(Provider<Context> contextProvider, Provider<PersonalInformationManager> storeProvider, Provider<AnalyticsManager> sessionProvider) {
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.sessionProvider = sessionProvider;
    }

    public static AddressModificationViewModelFactory create(Provider<Context> contextProvider, Provider<PersonalInformationManager> storeProvider, Provider<AnalyticsManager> sessionProvider) {
        AddressModificationViewModelFactory addressModificationViewModelFactory = new AddressModificationViewModelFactory(contextProvider, storeProvider, sessionProvider);
        return addressModificationViewModelFactory;
    }

    public static AddressModificationViewModel newInstance(Context context, PersonalInformationManager personalInformationManager, AnalyticsManager sessionManager) {
        AddressModificationViewModel addressModificationViewModel = new AddressModificationViewModel(context, personalInformationManager, sessionManager);
        return addressModificationViewModel;
    }

    /**
     * The argument order must match the view model constructor: context first, then the
     * personal-information manager, then the analytics manager taken from sessionProvider.
     */
    public AddressModificationViewModel get() {
        return newInstance(this.contextProvider.get(), this.storeProvider.get(), this.sessionProvider.get());
    }
}

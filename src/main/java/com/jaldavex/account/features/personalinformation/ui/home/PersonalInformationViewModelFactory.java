/*
 * Assembles PersonalInformationViewModel instances from five injected providers: Context,
 * DateFormatter, StyledTextFactory, PersonalInformationManager and UserSessionManager. get reads
 * every provider once per call and forwards the values to newInstance, which passes them unchanged
 * to the view model constructor. The static create mirrors the constructor so wiring code can
 * build the factory without calling new.
 */
package com.jaldavex.account.features.personalinformation.ui.home;

import android.content.Context;

import com.jaldavex.user.UserSessionManager;

import app.format.DateFormatter;
import javax.inject.Provider;
import personalinfo.PersonalInformationManager;
import app.ui2.StyledTextFactory;

public final class PersonalInformationViewModelFactory {
    private final Provider<Context> contextProvider;
    /**
     * Supplies the DateFormatter, which get passes as the second constructor argument.
     */
    private final Provider<DateFormatter> repositoryProvider;
    /**
     * Supplies the StyledTextFactory, which is passed third.
     */
    private final Provider<StyledTextFactory> configProvider;
    private final Provider<PersonalInformationManager> storeProvider;
    private final Provider<UserSessionManager> userProvider;

    public PersonalInformationViewModelFactory(Provider<Context> contextProvider, Provider<DateFormatter> repositoryProvider, Provider<StyledTextFactory> configProvider, Provider<PersonalInformationManager> storeProvider, Provider<UserSessionManager> userProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.userProvider = userProvider;
    }

    public static PersonalInformationViewModelFactory create(Provider<Context> contextProvider, Provider<DateFormatter> repositoryProvider, Provider<StyledTextFactory> configProvider, Provider<PersonalInformationManager> storeProvider, Provider<UserSessionManager> userProvider) {
        return new PersonalInformationViewModelFactory(contextProvider, repositoryProvider, configProvider, storeProvider, userProvider);
    }

    public static PersonalInformationViewModel newInstance(Context context, DateFormatter dateFormatter, StyledTextFactory styledTextFactory, PersonalInformationManager personalInformationManager, UserSessionManager userSessionManager) {
        return new PersonalInformationViewModel(context, dateFormatter, styledTextFactory, personalInformationManager, userSessionManager);
    }

    public PersonalInformationViewModel get() {
        // Dependencies are requested afresh for each view model, so the providers decide whether
        // instances are shared; this factory does not.
        return newInstance(this.contextProvider.get(), this.repositoryProvider.get(), this.configProvider.get(), this.storeProvider.get(), this.userProvider.get());
    }
}

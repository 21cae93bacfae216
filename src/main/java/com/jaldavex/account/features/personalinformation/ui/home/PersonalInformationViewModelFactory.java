package com.jaldavex.account.features.personalinformation.ui.home;

import android.content.Context;

import com.jaldavex.user.UserSessionManager;

import app.format.DateFormatter;
import o30.a_2;
import personalinfo.PersonalInformationManager;
import app.ui2.StyledTextFactory;

/**
 * Field names don't follow their types: repositoryProvider supplies the DateFormatter,
 * configProvider the StyledTextFactory, storeProvider the PersonalInformationManager.
 */
public final class PersonalInformationViewModelFactory {
    private final a_2<Context> contextProvider;
    private final a_2<DateFormatter> repositoryProvider;
    private final a_2<StyledTextFactory> configProvider;
    private final a_2<PersonalInformationManager> storeProvider;
    private final a_2<UserSessionManager> userProvider;

    public PersonalInformationViewModelFactory(a_2<Context> contextProvider, a_2<DateFormatter> repositoryProvider, a_2<StyledTextFactory> configProvider, a_2<PersonalInformationManager> storeProvider, a_2<UserSessionManager> userProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.userProvider = userProvider;
    }

    public static PersonalInformationViewModelFactory create(a_2<Context> contextProvider, a_2<DateFormatter> repositoryProvider, a_2<StyledTextFactory> configProvider, a_2<PersonalInformationManager> storeProvider, a_2<UserSessionManager> userProvider) {
        return new PersonalInformationViewModelFactory(contextProvider, repositoryProvider, configProvider, storeProvider, userProvider);
    }

    /**
     * Argument order must match the PersonalInformationViewModel constructor: context, date
     * formatter, styled text factory, manager, user session manager.
     */
    public static PersonalInformationViewModel newInstance(Context context, DateFormatter dateFormatter, StyledTextFactory styledTextFactory, PersonalInformationManager personalInformationManager, UserSessionManager userSessionManager) {
        return new PersonalInformationViewModel(context, dateFormatter, styledTextFactory, personalInformationManager, userSessionManager);
    }

    /**
     * Each call queries all five sources and builds a new view model.
     */
    public PersonalInformationViewModel get() {
        return newInstance(this.contextProvider.get(), this.repositoryProvider.get(), this.configProvider.get(), this.storeProvider.get(), this.userProvider.get());
    }
}

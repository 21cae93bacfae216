package com.jaldavex.register;

import android.content.Context;

import app.di.internal.d_2;
import app.session.LoginStateStore;
import app.ui2.StyledTextFactory;

import com.jaldavex.user.UserSessionManager;

import o30.a_2;

import state.StatusFlags;

/**
 * Supplies WelcomeOfferBannerProvider. Unlike the view model factories here, it takes no
 * saved-state handle, so get() needs no argument.
 */
public final class RegisterViewModelFactory implements d_2<WelcomeOfferBannerProvider> {
    private final a_2<Context> appContext;
    /**
     * The field names do not follow the held types. Each field is tied to its constructor argument
     * by position.
     */
    private final a_2<WelcomeOfferRepository> acquisitionApiClient;
    private final a_2<StatusFlags> registerRegulationBehavior;
    private final a_2<LoginStateStore> registerHelper;
    private final a_2<UserSessionManager> userManager;
    private final a_2<StyledTextFactory> spannableStringFactory;

    public RegisterViewModelFactory(a_2<Context> provider, a_2<WelcomeOfferRepository> provider2, a_2<StatusFlags> provider3, a_2<LoginStateStore> provider4, a_2<UserSessionManager> provider5, a_2<StyledTextFactory> provider6) {
        this.appContext = provider;
        this.acquisitionApiClient = provider2;
        this.registerRegulationBehavior = provider3;
        this.registerHelper = provider4;
        this.userManager = provider5;
        this.spannableStringFactory = provider6;
    }

    public static RegisterViewModelFactory create(a_2<Context> provider, a_2<WelcomeOfferRepository> provider2, a_2<StatusFlags> provider3, a_2<LoginStateStore> provider4, a_2<UserSessionManager> provider5, a_2<StyledTextFactory> provider6) {
        return new RegisterViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Arguments go positionally to the WelcomeOfferBannerProvider constructor. Keep the two in the
     * same order.
     */
    public static WelcomeOfferBannerProvider newInstance(Context context, WelcomeOfferRepository welcomeOfferRepository, StatusFlags statusFlags, LoginStateStore loginStateStore, UserSessionManager userSessionManager, StyledTextFactory styledTextFactory) {
        return new WelcomeOfferBannerProvider(context, welcomeOfferRepository, statusFlags, loginStateStore, userSessionManager, styledTextFactory);
    }

    @Override
    public WelcomeOfferBannerProvider get() {
        return newInstance(appContext.get(), acquisitionApiClient.get(), registerRegulationBehavior.get(), registerHelper.get(), userManager.get(), spannableStringFactory.get());
    }
}

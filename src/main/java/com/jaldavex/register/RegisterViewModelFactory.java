/*
 * Despite its name, produces WelcomeOfferBannerProvider instances rather than a view model. It
 * stores six providers, and get resolves all six on each call before passing them to newInstance,
 * which calls the banner provider constructor, so each get yields a new object. Field names differ
 * from the types they carry, so match by type and position when editing.
 */
package com.jaldavex.register;

import android.content.Context;

import app.di.internal.Factory;
import app.session.LoginStateStore;
import app.ui2.StyledTextFactory;

import com.jaldavex.user.UserSessionManager;

import javax.inject.Provider;

import state.StatusFlags;

public final class RegisterViewModelFactory implements Factory<WelcomeOfferBannerProvider> {
    /**
     * Fields follow constructor order: context, WelcomeOfferRepository, StatusFlags,
     * LoginStateStore, UserSessionManager, StyledTextFactory. The same order is used for
     * newInstance's arguments.
     */
    private final Provider<Context> appContext;
    private final Provider<WelcomeOfferRepository> acquisitionApiClient;
    private final Provider<StatusFlags> registerRegulationBehavior;
    private final Provider<LoginStateStore> registerHelper;
    private final Provider<UserSessionManager> userManager;
    private final Provider<StyledTextFactory> spannableStringFactory;

    public RegisterViewModelFactory(Provider<Context> provider, Provider<WelcomeOfferRepository> provider2, Provider<StatusFlags> provider3, Provider<LoginStateStore> provider4, Provider<UserSessionManager> provider5, Provider<StyledTextFactory> provider6) {
        this.appContext = provider;
        this.acquisitionApiClient = provider2;
        this.registerRegulationBehavior = provider3;
        this.registerHelper = provider4;
        this.userManager = provider5;
        this.spannableStringFactory = provider6;
    }

    public static RegisterViewModelFactory create(Provider<Context> provider, Provider<WelcomeOfferRepository> provider2, Provider<StatusFlags> provider3, Provider<LoginStateStore> provider4, Provider<UserSessionManager> provider5, Provider<StyledTextFactory> provider6) {
        return new RegisterViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Static entry point for callers already holding the six dependencies; the parameter order
     * must match the WelcomeOfferBannerProvider constructor exactly.
     */
    public static WelcomeOfferBannerProvider newInstance(Context context, WelcomeOfferRepository welcomeOfferRepository, StatusFlags statusFlags, LoginStateStore loginStateStore, UserSessionManager userSessionManager, StyledTextFactory styledTextFactory) {
        return new WelcomeOfferBannerProvider(context, welcomeOfferRepository, statusFlags, loginStateStore, userSessionManager, styledTextFactory);
    }

    @Override
    public WelcomeOfferBannerProvider get() {
        // Calls get on each provider once per call, in declaration order.
        return newInstance(appContext.get(), acquisitionApiClient.get(), registerRegulationBehavior.get(), registerHelper.get(), userManager.get(), spannableStringFactory.get());
    }
}

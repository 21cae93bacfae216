/*
 * Produces WithdrawViewModelProvider objects for a Factory consumer while keeping every dependency
 * lazy. It stores the same eleven holders the provider needs and passes them on unread, so no
 * Context, session or other dependency is resolved when a provider is built. The SavedStateHandle
 * plays no part here; it joins only later, at the provider's create() call. The constructor and
 * the static create() build this factory the same way. The static newInstance() is the single
 * place the provider is constructed, shared by get() and by callers who already have the holders.
 */
package com.jaldavex.androidsportmodule.features.withdraw;

import android.content.Context;

import app.analytics4.AnalyticsTracker;
import app.di.factories2.LanguageCodeHolder;
import app.di.factories2.SiteCodeHolder;
import app.login.LoginManager;
import app.provider.DialogChromeClient;
import app.ui2.ResourceProvider;
import com.jaldavex.androidusermodule.domain.user.payment.WithdrawalUrlProvider;
import com.jaldavex.sdk.navigation.NavigationLockManager;
import com.jaldavex.user.UserSessionManager;

import app.di.internal.Factory;

import javax.inject.Provider;

import configuration.AppConfiguration;

/**
 * All eleven fields are final and set once, so one factory can hand out any number of providers
 * that share the same holders.
 */
public final class WithdrawViewModelProviderFactory implements Factory<WithdrawViewModelProvider> {
    private final Provider<Context> contextProvider;

    private final Provider<UserSessionManager> userManagerProvider;

    private final Provider<LoginManager> walletServiceProvider;

    private final Provider<AppConfiguration> analyticsProvider;

    private final Provider<DialogChromeClient> featureFlagsProvider;

    private final Provider<ResourceProvider> currencyFormatterProvider;

    private final Provider<SiteCodeHolder> balanceRepositoryProvider;

    private final Provider<LanguageCodeHolder> accountRepositoryProvider;

    private final Provider<AnalyticsTracker> connectivityProvider;

    private final Provider<WithdrawalUrlProvider> paymentManagerProvider;

    /**
     * Last holder, matching the provider's last constructor parameter and the view model's last
     * argument.
     */
    private final Provider<NavigationLockManager> navigatorProvider;

    /**
     * Takes the holders in the order the provider's constructor expects. The body only copies
     * references, so a holder whose get() would fail causes no error here, only later when a view
     * model is created.
     */
    public WithdrawViewModelProviderFactory(Provider<Context> contextProvider,
                                            Provider<UserSessionManager> userManagerProvider, Provider<LoginManager> walletServiceProvider,
                                            Provider<AppConfiguration> analyticsProvider, Provider<DialogChromeClient> featureFlagsProvider,
                                            Provider<ResourceProvider> currencyFormatterProvider,
                                            Provider<SiteCodeHolder> balanceRepositoryProvider,
                                            Provider<LanguageCodeHolder> accountRepositoryProvider,
                                            Provider<AnalyticsTracker> connectivityProvider,
                                            Provider<WithdrawalUrlProvider> paymentManagerProvider,
                                            Provider<NavigationLockManager> navigatorProvider) {
        this.contextProvider = contextProvider;
        this.userManagerProvider = userManagerProvider;
        this.walletServiceProvider = walletServiceProvider;
        this.analyticsProvider = analyticsProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.currencyFormatterProvider = currencyFormatterProvider;
        this.balanceRepositoryProvider = balanceRepositoryProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.connectivityProvider = connectivityProvider;
        this.paymentManagerProvider = paymentManagerProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public WithdrawViewModelProvider get() {
        // Hands over the holders unread, so every dependency is resolved later, once per create() call.
        // Each get() returns a new provider.
        return newInstance(contextProvider, userManagerProvider, walletServiceProvider, analyticsProvider, featureFlagsProvider, currencyFormatterProvider, balanceRepositoryProvider, accountRepositoryProvider, connectivityProvider, paymentManagerProvider, navigatorProvider);
    }

    /**
     * Static counterpart of the constructor, with the same eleven parameters in the same order; it
     * adds no checks and returns a new factory on each call.
     */
    public static WithdrawViewModelProviderFactory create(
            Provider<Context> contextProvider,
            Provider<UserSessionManager> userManagerProvider,
            Provider<LoginManager> walletServiceProvider,
            Provider<AppConfiguration> analyticsProvider,
            Provider<DialogChromeClient> featureFlagsProvider,
            Provider<ResourceProvider> currencyFormatterProvider,
            Provider<SiteCodeHolder> balanceRepositoryProvider,
            Provider<LanguageCodeHolder> accountRepositoryProvider,
            Provider<AnalyticsTracker> connectivityProvider,
            Provider<WithdrawalUrlProvider> paymentManagerProvider,
            Provider<NavigationLockManager> navigatorProvider) {
        return new WithdrawViewModelProviderFactory(contextProvider, userManagerProvider, walletServiceProvider, analyticsProvider, featureFlagsProvider, currencyFormatterProvider, balanceRepositoryProvider, accountRepositoryProvider, connectivityProvider, paymentManagerProvider, navigatorProvider);
    }

    /**
     * Builds a provider from holders supplied directly, without a factory instance. Each argument
     * is a Provider with its own type argument, so passing, for example, the AnalyticsTracker
     * holder where the LanguageCodeHolder holder belongs is a compile error rather than a silent
     * mix-up.
     */
    public static WithdrawViewModelProvider newInstance(
            Provider<Context> contextProvider,
            Provider<UserSessionManager> userManagerProvider,
            Provider<LoginManager> walletServiceProvider,
            Provider<AppConfiguration> analyticsProvider,
            Provider<DialogChromeClient> featureFlagsProvider,
            Provider<ResourceProvider> currencyFormatterProvider,
            Provider<SiteCodeHolder> balanceRepositoryProvider,
            Provider<LanguageCodeHolder> accountRepositoryProvider,
            Provider<AnalyticsTracker> connectivityProvider,
            Provider<WithdrawalUrlProvider> paymentManagerProvider,
            Provider<NavigationLockManager> navigatorProvider) {
        return new WithdrawViewModelProvider(contextProvider, userManagerProvider, walletServiceProvider, analyticsProvider, featureFlagsProvider, currencyFormatterProvider, balanceRepositoryProvider, accountRepositoryProvider, connectivityProvider, paymentManagerProvider, navigatorProvider);
    }
}

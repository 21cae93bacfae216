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

import app.di.internal.d_2;

import o30.a_2;

import configuration.AppConfiguration;

/**
 * Builds WithdrawViewModelProvider instances from the same eleven holders, in the same order as
 * that class's constructor.
 */
public final class WithdrawViewModelProviderFactory implements d_2<WithdrawViewModelProvider> {
    private final a_2<Context> contextProvider;

    private final a_2<UserSessionManager> userManagerProvider;

    private final a_2<LoginManager> walletServiceProvider;

    private final a_2<AppConfiguration> analyticsProvider;

    private final a_2<DialogChromeClient> featureFlagsProvider;

    private final a_2<ResourceProvider> currencyFormatterProvider;

    private final a_2<SiteCodeHolder> balanceRepositoryProvider;

    private final a_2<LanguageCodeHolder> accountRepositoryProvider;

    private final a_2<AnalyticsTracker> connectivityProvider;

    private final a_2<WithdrawalUrlProvider> paymentManagerProvider;

    private final a_2<NavigationLockManager> navigatorProvider;

    /**
     * Holders are only stored here; none of them is read until a provider built from them runs.
     */
    public WithdrawViewModelProviderFactory(a_2<Context> contextProvider,
                                            a_2<UserSessionManager> userManagerProvider, a_2<LoginManager> walletServiceProvider,
                                            a_2<AppConfiguration> analyticsProvider, a_2<DialogChromeClient> featureFlagsProvider,
                                            a_2<ResourceProvider> currencyFormatterProvider,
                                            a_2<SiteCodeHolder> balanceRepositoryProvider,
                                            a_2<LanguageCodeHolder> accountRepositoryProvider,
                                            a_2<AnalyticsTracker> connectivityProvider,
                                            a_2<WithdrawalUrlProvider> paymentManagerProvider,
                                            a_2<NavigationLockManager> navigatorProvider) {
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
        // Hands over the holders unread, so every dependency is resolved later, once per b() call.
        // Each get() returns a new provider.
        return newInstance(contextProvider, userManagerProvider, walletServiceProvider, analyticsProvider, featureFlagsProvider, currencyFormatterProvider, balanceRepositoryProvider, accountRepositoryProvider, connectivityProvider, paymentManagerProvider, navigatorProvider);
    }

    /**
     * Static wrapper around the constructor. Each parameter has a distinct generic type, so a
     * reordering mismatch fails to compile rather than miswiring.
     */
    public static WithdrawViewModelProviderFactory create(
            a_2<Context> contextProvider,
            a_2<UserSessionManager> userManagerProvider,
            a_2<LoginManager> walletServiceProvider,
            a_2<AppConfiguration> analyticsProvider,
            a_2<DialogChromeClient> featureFlagsProvider,
            a_2<ResourceProvider> currencyFormatterProvider,
            a_2<SiteCodeHolder> balanceRepositoryProvider,
            a_2<LanguageCodeHolder> accountRepositoryProvider,
            a_2<AnalyticsTracker> connectivityProvider,
            a_2<WithdrawalUrlProvider> paymentManagerProvider,
            a_2<NavigationLockManager> navigatorProvider) {
        return new WithdrawViewModelProviderFactory(contextProvider, userManagerProvider, walletServiceProvider, analyticsProvider, featureFlagsProvider, currencyFormatterProvider, balanceRepositoryProvider, accountRepositoryProvider, connectivityProvider, paymentManagerProvider, navigatorProvider);
    }

    /**
     * Builds the provider without a factory instance. get() uses it too, so both paths yield
     * identically wired providers.
     */
    public static WithdrawViewModelProvider newInstance(
            a_2<Context> contextProvider,
            a_2<UserSessionManager> userManagerProvider,
            a_2<LoginManager> walletServiceProvider,
            a_2<AppConfiguration> analyticsProvider,
            a_2<DialogChromeClient> featureFlagsProvider,
            a_2<ResourceProvider> currencyFormatterProvider,
            a_2<SiteCodeHolder> balanceRepositoryProvider,
            a_2<LanguageCodeHolder> accountRepositoryProvider,
            a_2<AnalyticsTracker> connectivityProvider,
            a_2<WithdrawalUrlProvider> paymentManagerProvider,
            a_2<NavigationLockManager> navigatorProvider) {
        return new WithdrawViewModelProvider(contextProvider, userManagerProvider, walletServiceProvider, analyticsProvider, featureFlagsProvider, currencyFormatterProvider, balanceRepositoryProvider, accountRepositoryProvider, connectivityProvider, paymentManagerProvider, navigatorProvider);
    }
}

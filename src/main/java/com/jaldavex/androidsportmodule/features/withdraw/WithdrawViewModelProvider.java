package com.jaldavex.androidsportmodule.features.withdraw;

import android.content.Context;

import androidx.lifecycle.z_2;

import app.analytics4.AnalyticsTracker;
import app.di.factories2.LanguageCodeHolder;
import app.di.factories2.SiteCodeHolder;
import app.login.LoginManager;
import app.provider.DialogChromeClient;
import app.ui2.ResourceProvider;
import com.jaldavex.androidusermodule.domain.user.payment.WithdrawalUrlProvider;
import com.jaldavex.sdk.navigation.NavigationLockManager;
import com.jaldavex.user.UserSessionManager;

import g30.b_2;

import o30.a_2;

import configuration.AppConfiguration;

/**
 * Creates a new WithdrawViewModel per b() call from eleven held values plus the caller's z_2 state
 * handle. Nothing is cached between calls.
 */
public final class WithdrawViewModelProvider implements b_2<WithdrawViewModel> {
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
     * Field names do not match their held types; for example, analyticsProvider holds
     * AppConfiguration. Wiring relies on position and type only.
     */
    public WithdrawViewModelProvider(a_2<Context> contextProvider,
                                     a_2<UserSessionManager> userManagerProvider, a_2<LoginManager> walletServiceProvider,
                                     a_2<AppConfiguration> analyticsProvider,
                                     a_2<DialogChromeClient> featureFlagsProvider, a_2<ResourceProvider> currencyFormatterProvider,
                                     a_2<SiteCodeHolder> balanceRepositoryProvider,
                                     a_2<LanguageCodeHolder> accountRepositoryProvider, a_2<AnalyticsTracker> connectivityProvider,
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
    public WithdrawViewModel b(z_2 stateHandle) {
        // stateHandle is the ninth argument, between the LanguageCodeHolder and AnalyticsTracker
        // values. It is the only argument not taken from a holder, so keep that slot when
        // reordering.
        return new WithdrawViewModel(contextProvider.get(), userManagerProvider.get(),
                walletServiceProvider.get(), analyticsProvider.get(), featureFlagsProvider.get(),
                currencyFormatterProvider.get(), balanceRepositoryProvider.get(),
                accountRepositoryProvider.get(), stateHandle, connectivityProvider.get(),
                paymentManagerProvider.get(), navigatorProvider.get());
    }
}

/*
 * Builds WithdrawViewModel instances that combine injected dependencies with per-screen saved
 * state. Eleven holders are fixed when the provider is constructed, while the SavedStateHandle
 * arrives with each create() call through the ViewModelAssistedFactory contract. create() reads
 * every holder at that moment and slots the handle in among the results. Apart from the holders,
 * the provider keeps no state.
 */
package com.jaldavex.androidsportmodule.features.withdraw;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.analytics4.AnalyticsTracker;
import app.di.factories2.LanguageCodeHolder;
import app.di.factories2.SiteCodeHolder;
import app.login.LoginManager;
import app.provider.DialogChromeClient;
import app.ui2.ResourceProvider;
import com.jaldavex.androidusermodule.domain.user.payment.WithdrawalUrlProvider;
import com.jaldavex.sdk.navigation.NavigationLockManager;
import com.jaldavex.user.UserSessionManager;

import app.injection.factory.ViewModelAssistedFactory;

import javax.inject.Provider;

import configuration.AppConfiguration;

/**
 * Creates a new WithdrawViewModel per create() call from eleven held values plus the caller's SavedStateHandle state
 * handle. Nothing is cached between calls.
 */
public final class WithdrawViewModelProvider implements ViewModelAssistedFactory<WithdrawViewModel> {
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

    private final Provider<NavigationLockManager> navigatorProvider;

    /**
     * Parameter order here matches WithdrawViewModelProviderFactory, whose newInstance() passes
     * the holders by position; every holder has a different type argument, so an order that no
     * longer matches fails to compile rather than mixing dependencies.
     */
    public WithdrawViewModelProvider(Provider<Context> contextProvider,
                                     Provider<UserSessionManager> userManagerProvider, Provider<LoginManager> walletServiceProvider,
                                     Provider<AppConfiguration> analyticsProvider,
                                     Provider<DialogChromeClient> featureFlagsProvider, Provider<ResourceProvider> currencyFormatterProvider,
                                     Provider<SiteCodeHolder> balanceRepositoryProvider,
                                     Provider<LanguageCodeHolder> accountRepositoryProvider, Provider<AnalyticsTracker> connectivityProvider,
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
    public WithdrawViewModel create(SavedStateHandle stateHandle) {
        // The handle goes ninth, between the LanguageCodeHolder and AnalyticsTracker values,
        // because that is where the view model constructor takes it. It is passed through unread,
        // null included. The holders are read left to right in argument order once per call, so
        // two create() calls make twenty-two get() calls.
        return new WithdrawViewModel(contextProvider.get(), userManagerProvider.get(),
                walletServiceProvider.get(), analyticsProvider.get(), featureFlagsProvider.get(),
                currencyFormatterProvider.get(), balanceRepositoryProvider.get(),
                accountRepositoryProvider.get(), stateHandle, connectivityProvider.get(),
                paymentManagerProvider.get(), navigatorProvider.get());
    }
}

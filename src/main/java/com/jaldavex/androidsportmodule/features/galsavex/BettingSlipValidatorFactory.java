/*
 * Builds BettingSlipValidator instances from five injection Providers, one per constructor
 * argument. get pulls a value from each provider at call time and creates a new validator, while
 * the static create and newInstance build the factory or a validator directly from explicit
 * arguments.
 */
package com.jaldavex.androidsportmodule.features.galsavex;

import com.jaldavex.user.UserSessionManager;

import app.di.internal.Factory;

import app.di.modules.BetsSettingsStore;

import balance2.BalanceManager;

import regulation.UserRegulationBehavior;

import javax.inject.Provider;

import user.status.UserStatusRepository;

public final class BettingSlipValidatorFactory implements Factory<BettingSlipValidator> {
    private final Provider<UserSessionManager> userProvider;
    private final Provider<BalanceManager> balanceProvider;
    private final Provider<BetsSettingsStore> configProvider;
    private final Provider<UserStatusRepository> cashoutProvider;
    private final Provider<UserRegulationBehavior> selectionValidatorProvider;

    /**
     * The providers are stored as given and only asked for values inside get.
     */
    public BettingSlipValidatorFactory(Provider<UserSessionManager> userProvider, Provider<BalanceManager> balanceProvider, Provider<BetsSettingsStore> configProvider, Provider<UserStatusRepository> cashoutProvider, Provider<UserRegulationBehavior> selectionValidatorProvider) {

        this.userProvider = userProvider;
        this.balanceProvider = balanceProvider;
        this.configProvider = configProvider;
        this.cashoutProvider = cashoutProvider;
        this.selectionValidatorProvider = selectionValidatorProvider;
    }

    @Override
    public BettingSlipValidator get() {
        // Every call returns a new validator. Its dependencies are whatever the providers hand out
        // at that moment.
        return newInstance(userProvider.get(), balanceProvider.get(), configProvider.get(), cashoutProvider.get(), selectionValidatorProvider.get());
     }

    public static BettingSlipValidatorFactory create(Provider<UserSessionManager> userProvider, Provider<BalanceManager> balanceProvider, Provider<BetsSettingsStore> configProvider, Provider<UserStatusRepository> cashoutProvider, Provider<UserRegulationBehavior> selectionValidatorProvider) {
        return new BettingSlipValidatorFactory(userProvider, balanceProvider, configProvider, cashoutProvider, selectionValidatorProvider);
    }

    public static BettingSlipValidator newInstance(UserSessionManager user, BalanceManager balance, BetsSettingsStore config, UserStatusRepository cashoutProvider, UserRegulationBehavior selectionValidator) {
        return new BettingSlipValidator(user, balance, config, cashoutProvider, selectionValidator);
    }
}

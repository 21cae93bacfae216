/*
 * Builds a BettingSlipValidator from five injected providers. get() resolves every provider again
 * on each call and passes the results to newInstance, so each call returns a new validator built
 * from whatever the providers currently return. The static create and newInstance let callers
 * build the factory, or a validator, without calling the constructors directly.
 */
package com.jaldavex.galsavex.feature;

import balance2.BalanceManager;

import com.jaldavex.user.UserSessionManager;

import app.di.internal.Factory;

import javax.inject.Provider;

import regulation.RegulationBehavior;

import app.di.modules.BetsSettingsStore;

import user.status.UserStatusRepository;

public final class BettingSlipPresenterFactory implements Factory<BettingSlipValidator> {
    private final Provider<BalanceManager> eventBusProvider;
    private final Provider<BetsSettingsStore> oddsProvider;
    private final Provider<UserSessionManager> storeProvider;
    private final Provider<UserStatusRepository> trackerProvider;
    private final Provider<RegulationBehavior> userProvider;

    /**
     * The providers are kept in argument order, and get() passes them on in that same order to
     * match the BettingSlipValidator constructor: balance, settings, session, status, regulation.
     */
    public BettingSlipPresenterFactory(Provider<BalanceManager> provider, Provider<BetsSettingsStore> provider2, Provider<UserSessionManager> provider3, Provider<UserStatusRepository> provider4, Provider<RegulationBehavior> provider5) {
        this.eventBusProvider = provider;
        this.oddsProvider = provider2;
        this.storeProvider = provider3;
        this.trackerProvider = provider4;
        this.userProvider = provider5;
    }

    public static BettingSlipPresenterFactory create(Provider<BalanceManager> provider, Provider<BetsSettingsStore> provider2, Provider<UserSessionManager> provider3, Provider<UserStatusRepository> provider4, Provider<RegulationBehavior> provider5) {
        return new BettingSlipPresenterFactory(provider, provider2, provider3, provider4, provider5);
    }

    public static BettingSlipValidator newInstance(BalanceManager balanceManager, BetsSettingsStore betsSettingsStore, UserSessionManager userSessionManager, UserStatusRepository userStatusRepository, RegulationBehavior regulationBehavior) {
        return new BettingSlipValidator(balanceManager, betsSettingsStore, userSessionManager, userStatusRepository, regulationBehavior);
    }

    @Override
    public BettingSlipValidator get() {
        return newInstance(this.eventBusProvider.get(), this.oddsProvider.get(), this.storeProvider.get(), this.trackerProvider.get(), this.userProvider.get());
    }
}

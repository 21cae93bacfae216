/*
 * Dependency-injection factory that builds a BettingSlipManager from five providers. create only
 * wraps the providers, newInstance calls the manager's constructor with already resolved
 * instances, and get resolves every provider at call time and hands the results to newInstance.
 * Each get therefore builds a new manager with its own relays and its own subscriptions to the
 * selection and balance streams.
 */
package com.jaldavex.galsavex.domain;

import app.analytics.galsavex.BettingSlipAnalyticsTracker;

import balance2.BalanceManager;

import com.jaldavex.galsavex.domain.models.Selection;
import com.jaldavex.mission.manager.MissionEligibilityManager;
import com.jaldavex.sdk.paging.PeriodicPager;

import app.di.internal.Factory;

import javax.inject.Provider;

public final class BettingSlipInteractorFactory implements Factory<BettingSlipManager> {
    private final Provider<BettingSlipAnalyticsTracker> analyticsProvider;
    private final Provider<MissionEligibilityManager> missionManagerProvider;
    private final Provider<BalanceManager> balanceManagerProvider;
    private final Provider<PeriodicPager.Factory<Selection>> selectionPagerProvider;
    private final Provider<BettingSlipRepository> repositoryProvider;

    /**
     * The five provider types all differ, so the compiler checks that each argument lands in the
     * right field even though the parameter order differs from the fields' declaration order.
     */
    public BettingSlipInteractorFactory(Provider<MissionEligibilityManager> provider, Provider<PeriodicPager.Factory<Selection>> provider2, Provider<BettingSlipAnalyticsTracker> provider3, Provider<BalanceManager> provider4, Provider<BettingSlipRepository> provider5) {
        this.missionManagerProvider = provider;
        this.selectionPagerProvider = provider2;
        this.analyticsProvider = provider3;
        this.balanceManagerProvider = provider4;
        this.repositoryProvider = provider5;
    }

    public static BettingSlipInteractorFactory create(Provider<MissionEligibilityManager> provider, Provider<PeriodicPager.Factory<Selection>> provider2, Provider<BettingSlipAnalyticsTracker> provider3, Provider<BalanceManager> provider4, Provider<BettingSlipRepository> provider5) {
        return new BettingSlipInteractorFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * The arguments must follow BettingSlipManager's constructor order: mission eligibility,
     * selection pager factory, analytics tracker, balance manager, repository.
     */
    public static BettingSlipManager newInstance(MissionEligibilityManager missionEligibilityManager, PeriodicPager.Factory<Selection> factory, BettingSlipAnalyticsTracker bettingSlipAnalyticsTracker, BalanceManager balanceManager, BettingSlipRepository bettingSlipRepository) {
        return new BettingSlipManager(missionEligibilityManager, factory, bettingSlipAnalyticsTracker, balanceManager, bettingSlipRepository);
    }

    @Override
    public BettingSlipManager get() {
        // Providers are asked again on every call; whether they return shared instances is up to
        // them.
        return newInstance(this.missionManagerProvider.get(), this.selectionPagerProvider.get(), this.analyticsProvider.get(), this.balanceManagerProvider.get(), this.repositoryProvider.get());
    }
}

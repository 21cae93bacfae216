package com.jaldavex.galsavex.domain;

import app.analytics.galsavex.GalsaVexAnalyticsTracker;

import balance2.BalanceManager;

import com.jaldavex.galsavex.domain.models.Selection;
import com.jaldavex.mission.manager.MissionEligibilityManager;
import com.jaldavex.sdk.paging.PeriodicPager;

import app.di.internal.Factory;

import javax.inject.Provider;

public final class GalsaVexInteractorFactory implements Factory<GalsaVexManager> {
    private final Provider<GalsaVexAnalyticsTracker> analyticsProvider;
    private final Provider<MissionEligibilityManager> missionManagerProvider;
    private final Provider<BalanceManager> balanceManagerProvider;
    private final Provider<PeriodicPager.Factory<Selection>> selectionPagerProvider;
    private final Provider<GalsaVexRepository> repositoryProvider;

    /**
     * Parameter order differs from field declaration order. Callers must pass providers in this
     * parameter order; since all five types differ, a wrong order fails to compile.
     */
    public GalsaVexInteractorFactory(Provider<MissionEligibilityManager> provider, Provider<PeriodicPager.Factory<Selection>> provider2, Provider<GalsaVexAnalyticsTracker> provider3, Provider<BalanceManager> provider4, Provider<GalsaVexRepository> provider5) {
        this.missionManagerProvider = provider;
        this.selectionPagerProvider = provider2;
        this.analyticsProvider = provider3;
        this.balanceManagerProvider = provider4;
        this.repositoryProvider = provider5;
    }

    public static GalsaVexInteractorFactory create(Provider<MissionEligibilityManager> provider, Provider<PeriodicPager.Factory<Selection>> provider2, Provider<GalsaVexAnalyticsTracker> provider3, Provider<BalanceManager> provider4, Provider<GalsaVexRepository> provider5) {
        return new GalsaVexInteractorFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * The argument order must match the GalsaVexManager constructor.
     */
    public static GalsaVexManager newInstance(MissionEligibilityManager missionEligibilityManager, PeriodicPager.Factory<Selection> factory, GalsaVexAnalyticsTracker galsaVexAnalyticsTracker, BalanceManager balanceManager, GalsaVexRepository galsaVexRepository) {
        return new GalsaVexManager(missionEligibilityManager, factory, galsaVexAnalyticsTracker, balanceManager, galsaVexRepository);
    }

    @Override
    public GalsaVexManager get() {
        return newInstance(this.missionManagerProvider.get(), this.selectionPagerProvider.get(), this.analyticsProvider.get(), this.balanceManagerProvider.get(), this.repositoryProvider.get());
    }
}

/*
 * Creates MissionEligibilityManager instances for dependency injection from providers of the user
 * session manager, MissionManager, RegulationFeatureGate and SystemWrapper. The constructor and
 * create only store the providers. Each get call reads all four and builds a new manager through
 * newInstance.
 */
package com.jaldavex.mission.manager;

import app.di.internal.Factory;

import app.injection.RegulationFeatureGate;

import app.ui2.SystemWrapper;

import com.jaldavex.user.UserSessionManager;

import javax.inject.Provider;

public final class MissionCoordinatorFactory implements Factory<MissionEligibilityManager> {
    private final Provider<RegulationFeatureGate> analyticsProvider;
    private final Provider<SystemWrapper> configProvider;
    private final Provider<MissionManager> lifecycleProvider;
    private final Provider<UserSessionManager> userProvider;

    /**
     * Fields are filled by position, so analyticsProvider holds the RegulationFeatureGate and
     * configProvider holds the SystemWrapper, whatever their names suggest.
     */
    public MissionCoordinatorFactory(Provider<UserSessionManager> provider, Provider<MissionManager> provider2, Provider<RegulationFeatureGate> provider3, Provider<SystemWrapper> provider4) {
        this.userProvider = provider;
        this.lifecycleProvider = provider2;
        this.analyticsProvider = provider3;
        this.configProvider = provider4;
    }

    public static MissionCoordinatorFactory create(Provider<UserSessionManager> provider, Provider<MissionManager> provider2, Provider<RegulationFeatureGate> provider3, Provider<SystemWrapper> provider4) {
        return new MissionCoordinatorFactory(provider, provider2, provider3, provider4);
    }

    public static MissionEligibilityManager newInstance(UserSessionManager userSessionManager, MissionManager missionManager, RegulationFeatureGate regulationFeatureGate, SystemWrapper systemWrapper) {
        return new MissionEligibilityManager(userSessionManager, missionManager, regulationFeatureGate, systemWrapper);
    }

    @Override // javax.inject.Provider
    public MissionEligibilityManager get() {
        // Passes values in constructor order, user session first and SystemWrapper last, matching
        // the newInstance parameters; because all four types differ, a swapped pair fails to
        // compile.
        return newInstance(this.userProvider.get(), this.lifecycleProvider.get(), this.analyticsProvider.get(), this.configProvider.get());
    }
}

package com.jaldavex.mission.manager;

import app.di.internal.Factory;

import javax.inject.Provider;

/**
 * Wraps a MissionEligibilityManager in a new DradalorEligibilityProvider on each get().
 */
public final class MissionManagerFactory implements Factory<DradalorEligibilityProvider> {
    private final Provider<MissionEligibilityManager> coordinatorProvider;

    public MissionManagerFactory(Provider<MissionEligibilityManager> provider) {
        this.coordinatorProvider = provider;
    }

    public static MissionManagerFactory create(Provider<MissionEligibilityManager> provider) {
        return new MissionManagerFactory(provider);
    }

    public static DradalorEligibilityProvider newInstance(MissionEligibilityManager missionEligibilityManager) {
        return new DradalorEligibilityProvider(missionEligibilityManager);
    }

    @Override // javax.inject.Provider
    public DradalorEligibilityProvider get() {
        return newInstance(this.coordinatorProvider.get());
    }
}

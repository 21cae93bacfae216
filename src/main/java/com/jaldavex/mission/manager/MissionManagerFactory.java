/*
 * Creates FreebetEligibilityProvider objects for injection, each wrapping a
 * MissionEligibilityManager taken from the stored provider. get asks the provider for a manager on
 * every call and passes it to newInstance, which builds a new FreebetEligibilityProvider. create
 * and the constructor only keep the provider.
 */
package com.jaldavex.mission.manager;

import app.di.internal.Factory;

import javax.inject.Provider;

public final class MissionManagerFactory implements Factory<FreebetEligibilityProvider> {
    private final Provider<MissionEligibilityManager> coordinatorProvider;

    public MissionManagerFactory(Provider<MissionEligibilityManager> provider) {
        this.coordinatorProvider = provider;
    }

    public static MissionManagerFactory create(Provider<MissionEligibilityManager> provider) {
        return new MissionManagerFactory(provider);
    }

    public static FreebetEligibilityProvider newInstance(MissionEligibilityManager missionEligibilityManager) {
        return new FreebetEligibilityProvider(missionEligibilityManager);
    }

    @Override // javax.inject.Provider
    public FreebetEligibilityProvider get() {
        return newInstance(this.coordinatorProvider.get());
    }
}

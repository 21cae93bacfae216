/*
 * Creates NewMissionTracker objects for injection, backed by a MissionPreferences read from the
 * stored provider. Each get call asks the provider for preferences and builds a new tracker
 * through newInstance. newInstance can also be called directly when preferences are already at
 * hand.
 */
package com.jaldavex.mission.manager;

import app.di.internal.Factory;

import com.jaldavex.mission.MissionPreferences;

import javax.inject.Provider;

public final class MissionProgressStoreFactory implements Factory<NewMissionTracker> {
    private final Provider<MissionPreferences> storageProvider;

    public MissionProgressStoreFactory(Provider<MissionPreferences> provider) {
        this.storageProvider = provider;
    }

    public static MissionProgressStoreFactory create(Provider<MissionPreferences> provider) {
        return new MissionProgressStoreFactory(provider);
    }

    public static NewMissionTracker newInstance(MissionPreferences missionPreferences) {
        return new NewMissionTracker(missionPreferences);
    }

    @Override // javax.inject.Provider
    public NewMissionTracker get() {
        return newInstance(this.storageProvider.get());
    }
}

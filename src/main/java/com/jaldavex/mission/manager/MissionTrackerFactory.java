/*
 * Creates MissionProgressTracker objects for injection from a MissionPreferences provider. The
 * provider is stored at construction and read only in get, once per call, so each call builds a
 * new tracker. newInstance does the same from preferences already in hand.
 */
package com.jaldavex.mission.manager;

import app.di.internal.Factory;

import com.jaldavex.mission.MissionPreferences;

import javax.inject.Provider;

public final class MissionTrackerFactory implements Factory<MissionProgressTracker> {
    private final Provider<MissionPreferences> storageProvider;

    public MissionTrackerFactory(Provider<MissionPreferences> provider) {
        this.storageProvider = provider;
    }

    public static MissionTrackerFactory create(Provider<MissionPreferences> provider) {
        return new MissionTrackerFactory(provider);
    }

    public static MissionProgressTracker newInstance(MissionPreferences missionPreferences) {
        return new MissionProgressTracker(missionPreferences);
    }

    @Override // javax.inject.Provider
    public MissionProgressTracker get() {
        return newInstance(this.storageProvider.get());
    }
}

/*
 * Builds MissionPreferences objects for dependency injection from a provided Context. get fetches
 * a Context from the stored provider on each call and passes it to newInstance, so every call
 * returns a new MissionPreferences; create only wraps the provider.
 */
package com.jaldavex.mission;

import android.content.Context;

import app.di.internal.Factory;

import javax.inject.Provider;

public final class MissionLocalStorageFactory implements Factory<MissionPreferences> {
    private final Provider<Context> contextProvider;

    public MissionLocalStorageFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static MissionLocalStorageFactory create(Provider<Context> provider) {
        return new MissionLocalStorageFactory(provider);
    }

    public static MissionPreferences newInstance(Context context) {
        return new MissionPreferences(context);
    }

    @Override // javax.inject.Provider
    public MissionPreferences get() {
        return newInstance(this.contextProvider.get());
    }
}

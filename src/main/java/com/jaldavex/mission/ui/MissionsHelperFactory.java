/*
 * Implements Dagger's Factory for MissionTimeframeFormatter. Each get() asks the context provider
 * for a Context and passes it to newHelper, which constructs the formatter, so every get() returns
 * a new instance built around whatever Context the provider gave.
 */
package com.jaldavex.mission.ui;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MissionsHelperFactory implements Factory<MissionTimeframeFormatter> {
    private final Provider<Context> contextProvider;

    public MissionsHelperFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static MissionsHelperFactory create(Provider<Context> contextProvider) {
        return new MissionsHelperFactory(contextProvider);
    }

    public static MissionTimeframeFormatter newHelper(Context context) {
        return new MissionTimeframeFormatter(context);
    }

    @Override public MissionTimeframeFormatter get() {
        MissionTimeframeFormatter instance = newHelper(contextProvider.get());
        return instance;
    }
}

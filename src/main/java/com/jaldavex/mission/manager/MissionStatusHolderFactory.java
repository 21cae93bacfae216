/*
 * Creates ClaimableMissionsTracker objects for injection without any dependencies. The factory
 * itself is a singleton held in a nested class, created on the first getInstance call, but get
 * still builds a new tracker every time.
 */
package com.jaldavex.mission.manager;

import app.di.internal.Factory;

public final class MissionStatusHolderFactory implements Factory<ClaimableMissionsTracker> {

    private static final class SingletonHolder {
        private static final MissionStatusHolderFactory INSTANCE = new MissionStatusHolderFactory();
    }

    public static MissionStatusHolderFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static ClaimableMissionsTracker newInstance() {
        return new ClaimableMissionsTracker();
    }

    @Override // javax.inject.Provider
    public ClaimableMissionsTracker get() {
        return newInstance();
    }
}

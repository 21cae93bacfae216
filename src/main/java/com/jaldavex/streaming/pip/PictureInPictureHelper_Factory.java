/*
 * Produces PictureInPictureManager objects that need no dependencies. The factory itself is a
 * singleton created through a holder class on the first getInstance call, while get builds a new
 * manager on every call.
 */
package com.jaldavex.streaming.pip;

import app.di.internal.Factory;

public final class PictureInPictureHelper_Factory implements Factory<PictureInPictureManager> {

    private static final class SingletonHolder {
        private static final PictureInPictureHelper_Factory INSTANCE = new PictureInPictureHelper_Factory();
    }

    public static PictureInPictureHelper_Factory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static PictureInPictureManager newInstance() {
        return new PictureInPictureManager();
    }

    @Override
    public PictureInPictureManager get() {
        return newInstance();
    }
}

/*
 * create returns one shared factory, built lazily by the holder class on first use, while get and
 * newInstance build a fresh StatusFlags on every call.
 */
package state;

import app.di.internal.Factory;

public final class StatusFlagsFactory implements Factory<StatusFlags> {

    private static final class InstanceHolder {
        private static final StatusFlagsFactory INSTANCE = new StatusFlagsFactory();
    }


    public static StatusFlagsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static StatusFlags newInstance() {
        return new StatusFlags();
    }

    @Override
    public StatusFlags get() {
        return newInstance();
    }
}

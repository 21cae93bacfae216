/*
 * A stateless factory for StakeCache: create always returns one shared factory, kept in a holder
 * class that the JVM initializes once on first use, while get builds a new StakeCache on each
 * call.
 */
package app.injection2;

import app.di.internal.Factory;

public final class InstanceProvider implements Factory<StakeCache> {

    @Override
    public StakeCache get() {
        return newInstance();
    }

    public static InstanceProvider create() {
        return SingletonHolder.INSTANCE;
    }

    public static StakeCache newInstance() {
        return new StakeCache();
    }

    private static final class SingletonHolder {
        private static final InstanceProvider INSTANCE = new InstanceProvider();
    }
}

/*
 * Supplies Moshi for dependency injection through NetworkModule.provideMoshi. The factory holds no
 * state, so create always returns one shared instance.
 */
package injection;

import com.squareup.moshi.Moshi;

import app.di.internal.Preconditions;

public final class MoshiFactory implements app.di.internal.Factory<Moshi> {
    @Override
    public Moshi get() {
        return provideMoshi();
    }

    // Holds the single shared factory instance
    private static final class InstanceHolder {
        /**
         * The JVM initializes this holder class on the first create call, so the instance is built
         * once and without locking.
         */
        private static final MoshiFactory INSTANCE = new MoshiFactory();
    }

    public static MoshiFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Moshi provideMoshi() {
        return Preconditions.checkNotNullProvided(NetworkModule.provideMoshi());
    }
}

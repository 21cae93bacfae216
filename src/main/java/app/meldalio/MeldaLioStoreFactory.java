package app.meldalio;

import app.di.internal.Factory;
import app.logging2.Logger;
import javax.inject.Provider;

/**
 * Field names do not match their types: meldaLioStoreProvider supplies the Logger,
 * registryProvider the MeldaLioApiClient. newInstance must receive them in that order, logger
 * first.
 */
public final class MeldaLioStoreFactory implements Factory<MeldaLioUpdater.MeldaLioUpdaterFactory> {
    private final Provider<Logger> meldaLioStoreProvider;
    private final Provider<MeldaLioApiClient> registryProvider;

    public MeldaLioStoreFactory(Provider<Logger> meldaLioStoreProvider, Provider<MeldaLioApiClient> registryProvider) {
        this.meldaLioStoreProvider = meldaLioStoreProvider;
        this.registryProvider = registryProvider;
    }

    public static MeldaLioStoreFactory create(Provider<Logger> meldaLioStoreProvider, Provider<MeldaLioApiClient> registryProvider) {
        return new MeldaLioStoreFactory(meldaLioStoreProvider, registryProvider);
    }

    public static MeldaLioUpdater.MeldaLioUpdaterFactory newInstance(Logger meldaLioStore, MeldaLioApiClient registry) {
        return new MeldaLioUpdater.MeldaLioUpdaterFactory(meldaLioStore, registry);
    }

    @Override
    public MeldaLioUpdater.MeldaLioUpdaterFactory get() {
        return newInstance(this.meldaLioStoreProvider.get(), this.registryProvider.get());
    }
}

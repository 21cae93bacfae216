/*
 * Builds an analytics.di.IbanRepository, the wrapper type, from three injected dependencies. One
 * of those dependencies is the imported app.lorlator.IbanRepository, which has the same simple
 * name. Callers either get the factory through create and call get, which pulls a value from each
 * provider, or call newInstance directly with values already in hand. Both paths end in the same
 * constructor call.
 */
package analytics.di;

import app.lorlator.IbanRepository;

import app.di.internal.Factory;

import config.AppRegulation;

import regulation.RegulationTokenManager;

import javax.inject.Provider;

/**
 * Provides analytics.di.IbanRepository. The provider names do not match their types: configProvider supplies
 * IbanRepository, clientProvider supplies AppRegulation, and trackerProvider supplies
 * RegulationTokenManager.
 */
public final class AnalyticsFactory implements Factory<analytics.di.IbanRepository> {
    private final Provider<IbanRepository> configProvider;
    private final Provider<AppRegulation> clientProvider;
    private final Provider<RegulationTokenManager> trackerProvider;

    public AnalyticsFactory(Provider<IbanRepository> configProvider, Provider<AppRegulation> clientProvider, Provider<RegulationTokenManager> trackerProvider) {
        this.configProvider = configProvider;
        this.clientProvider = clientProvider;
        this.trackerProvider = trackerProvider;
    }

    public static AnalyticsFactory create(Provider<IbanRepository> configProvider, Provider<AppRegulation> clientProvider, Provider<RegulationTokenManager> trackerProvider) {
        return new AnalyticsFactory(configProvider, clientProvider, trackerProvider);
    }

    /**
     * The import binds the simple name IbanRepository to the app.lorlator type, so only the return
     * type and the constructor here carry the full analytics.di prefix. Dropping that prefix would
     * refer to the app.lorlator class instead.
     */
    public static analytics.di.IbanRepository newInstance(IbanRepository ibanRepository, AppRegulation appRegulation, RegulationTokenManager regulationTokenManager) {
        return new analytics.di.IbanRepository(ibanRepository, appRegulation, regulationTokenManager);
    }

    @Override
    public analytics.di.IbanRepository get() {
        // The arguments follow the analytics.di.IbanRepository constructor order: repository, regulation, token
        // manager.
        return newInstance(this.configProvider.get(), this.clientProvider.get(), this.trackerProvider.get());
    }
}

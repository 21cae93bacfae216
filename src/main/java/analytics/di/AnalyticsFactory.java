package analytics.di;

import lorlator.IbanRepository;

import app.di.internal.Factory;

import config.AppRegulation;

import regulation.RegulationTokenManager;

import javax.inject.Provider;

/**
 * Provides IbanService. The provider names do not match their types: configProvider supplies
 * IbanRepository, clientProvider supplies AppRegulation, and trackerProvider supplies
 * RegulationTokenManager.
 */
public final class AnalyticsFactory implements Factory<IbanService> {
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

    public static IbanService newInstance(IbanRepository ibanRepository, AppRegulation appRegulation, RegulationTokenManager regulationTokenManager) {
        return new IbanService(ibanRepository, appRegulation, regulationTokenManager);
    }

    @Override
    public IbanService get() {
        // The arguments follow the IbanService constructor order: repository, regulation, token
        // manager.
        return newInstance(this.configProvider.get(), this.clientProvider.get(), this.trackerProvider.get());
    }
}

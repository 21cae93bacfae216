/*
 * Assembles a BetsSettingsStore from four injected dependencies: an app lifecycle observer, the
 * settings API client, a system wrapper and the user session manager. Each dependency comes from
 * its own Provider. The providers are stored at construction and resolved only when get runs, so
 * building the factory creates none of the dependencies. create and the constructor take the
 * providers in the same positional order in which newInstance takes the resolved values.
 */
package app.di.modules;

import com.jaldavex.sdk.lifecycle.AppLifecycleObserver;
import com.jaldavex.user.UserSessionManager;

import javax.inject.Provider;
import app.di.internal.Factory;

import app.ui2.SystemWrapper;

/**
 * repositoryProvider supplies the BetsSettingsApiClient and trackerProvider supplies the
 * SystemWrapper.
 */
public final class ObserverFactory implements Factory<BetsSettingsStore> {
    /**
     * Supplies the AppLifecycleObserver, which becomes the store's first constructor argument.
     */
    private final Provider<AppLifecycleObserver> lifecycleObserverProvider;
    private final Provider<BetsSettingsApiClient> repositoryProvider;
    private final Provider<SystemWrapper> trackerProvider;
    private final Provider<UserSessionManager> userProvider;

    public ObserverFactory(Provider<AppLifecycleObserver> provider, Provider<BetsSettingsApiClient> provider2, Provider<SystemWrapper> provider3, Provider<UserSessionManager> provider4) {
        this.lifecycleObserverProvider = provider;
        this.repositoryProvider = provider2;
        this.trackerProvider = provider3;
        this.userProvider = provider4;
    }

    public static ObserverFactory create(Provider<AppLifecycleObserver> provider, Provider<BetsSettingsApiClient> provider2, Provider<SystemWrapper> provider3, Provider<UserSessionManager> provider4) {
        return new ObserverFactory(provider, provider2, provider3, provider4);
    }

    /**
     * Builds the store from dependencies that are already resolved, without touching any provider.
     */
    public static BetsSettingsStore newInstance(AppLifecycleObserver appLifecycleObserver, BetsSettingsApiClient betsSettingsApiClient, SystemWrapper systemWrapper, UserSessionManager userSessionManager) {
        return new BetsSettingsStore(appLifecycleObserver, betsSettingsApiClient, systemWrapper, userSessionManager);
    }

    @Override
    public BetsSettingsStore get() {
        // Providers are queried in constructor-argument order: lifecycle observer, api client,
        // wrapper, user session. A new BetsSettingsStore is built on every call. Keep this order in
        // step with newInstance.
        return newInstance(this.lifecycleObserverProvider.get(), this.repositoryProvider.get(), this.trackerProvider.get(), this.userProvider.get());
    }
}

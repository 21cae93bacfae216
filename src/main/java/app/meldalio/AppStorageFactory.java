/*
 * Builds a FeatureFlipRegistry from four dependencies: a SharedPrefsStore, a
 * FeatureFlipUpdater.FeatureFlipUpdaterFactory, an AppLifecycleObserver and a ConnectivityMonitor,
 * each held behind a Provider. Nothing is cached, so each get() resolves all four providers and
 * constructs a new registry. The static create and newInstance helpers let callers build the
 * factory or the registry directly.
 */
package app.meldalio;

import com.jaldavex.sdk.lifecycle.AppLifecycleObserver;
import com.jaldavex.sdk.storage.SharedPrefsStore;
import network.connectivity.ConnectivityMonitor;
import app.di.internal.Factory;
import javax.inject.Provider;

public final class AppStorageFactory implements Factory<FeatureFlipRegistry> {
    private final Provider<FeatureFlipUpdater.FeatureFlipUpdaterFactory> optinProvider;
    private final Provider<ConnectivityMonitor> cacheProvider;
    private final Provider<AppLifecycleObserver> lifecycleObserverProvider;
    private final Provider<SharedPrefsStore> storageProvider;

    /**
     * The parameter order (storage, optin, lifecycle observer, cache) differs from the field
     * declaration order. Callers must pass providers in this order, which create and newInstance
     * also follow.
     */
    public AppStorageFactory(Provider<SharedPrefsStore> storageProvider, Provider<FeatureFlipUpdater.FeatureFlipUpdaterFactory> optinProvider, Provider<AppLifecycleObserver> lifecycleObserverProvider, Provider<ConnectivityMonitor> cacheProvider) {
        this.storageProvider = storageProvider;
        this.optinProvider = optinProvider;
        this.lifecycleObserverProvider = lifecycleObserverProvider;
        this.cacheProvider = cacheProvider;
    }

    public static AppStorageFactory create(Provider<SharedPrefsStore> storageProvider, Provider<FeatureFlipUpdater.FeatureFlipUpdaterFactory> optinProvider, Provider<AppLifecycleObserver> lifecycleObserverProvider, Provider<ConnectivityMonitor> cacheProvider) {
        return new AppStorageFactory(storageProvider, optinProvider, lifecycleObserverProvider, cacheProvider);
    }

    public static FeatureFlipRegistry newInstance(SharedPrefsStore storage, FeatureFlipUpdater.FeatureFlipUpdaterFactory optin, AppLifecycleObserver lifecycleObserver, ConnectivityMonitor cache) {
        return new FeatureFlipRegistry(storage, optin, lifecycleObserver, cache);
    }

    @Override
    public FeatureFlipRegistry get() {
        // The argument order matches the FeatureFlipRegistry constructor call in newInstance.
        // Swapping two providers of the same type parameter would not compile, but the order must
        // still be kept when adding a dependency.
        return newInstance(this.storageProvider.get(), this.optinProvider.get(), this.lifecycleObserverProvider.get(), this.cacheProvider.get());
    }
}

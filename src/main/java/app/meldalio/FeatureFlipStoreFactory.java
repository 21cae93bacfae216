/*
 * Builds a FeatureFlipUpdaterFactory from a Logger and a FeatureFlipApiClient, each pulled from
 * its provider. create wraps the two providers, and get builds a fresh instance through
 * newInstance on every call.
 */
package app.meldalio;

import app.di.internal.Factory;
import app.logging2.Logger;
import javax.inject.Provider;

public final class FeatureFlipStoreFactory implements Factory<FeatureFlipUpdater.FeatureFlipUpdaterFactory> {
    private final Provider<Logger> featureFlipStoreProvider;
    private final Provider<FeatureFlipApiClient> registryProvider;

    public FeatureFlipStoreFactory(Provider<Logger> featureFlipStoreProvider, Provider<FeatureFlipApiClient> registryProvider) {
        this.featureFlipStoreProvider = featureFlipStoreProvider;
        this.registryProvider = registryProvider;
    }

    public static FeatureFlipStoreFactory create(Provider<Logger> featureFlipStoreProvider, Provider<FeatureFlipApiClient> registryProvider) {
        return new FeatureFlipStoreFactory(featureFlipStoreProvider, registryProvider);
    }

    /**
     * Usable without providers when both values are already at hand.
     */
    public static FeatureFlipUpdater.FeatureFlipUpdaterFactory newInstance(Logger featureFlipStore, FeatureFlipApiClient registry) {
        return new FeatureFlipUpdater.FeatureFlipUpdaterFactory(featureFlipStore, registry);
    }

    @Override
    public FeatureFlipUpdater.FeatureFlipUpdaterFactory get() {
        // Each provider is asked once per get call, the logger first.
        return newInstance(this.featureFlipStoreProvider.get(), this.registryProvider.get());
    }
}

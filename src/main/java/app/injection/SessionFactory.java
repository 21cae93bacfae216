/*
 * Builds a RegulationFeatureGate from a FeatureFlipRegistry and an AppRegulation for the injection
 * framework. The two providers are stored at construction. Each get() call resolves both providers
 * and forwards the results to newInstance, which calls the gate's constructor directly.
 */
package app.injection;

import app.di.internal.Factory;
import javax.inject.Provider;

import app.meldalio.FeatureFlipRegistry;

import config.AppRegulation;

public final class SessionFactory implements Factory<RegulationFeatureGate> {
    private final Provider<FeatureFlipRegistry> dependencyProvider;

    private final Provider<AppRegulation> configProvider;

    public SessionFactory(Provider<FeatureFlipRegistry> nodeManagerProvider,
        Provider<AppRegulation> preferencesProvider) {
        this.dependencyProvider = nodeManagerProvider;
        this.configProvider = preferencesProvider;
    }

    public static SessionFactory create(Provider<FeatureFlipRegistry> nodeManagerProvider,
        Provider<AppRegulation> preferencesProvider) {
        return new SessionFactory(nodeManagerProvider, preferencesProvider);
    }

    /**
     * Static, so code that already holds both dependencies can build a gate without going through
     * providers.
     */
    public static RegulationFeatureGate newInstance(FeatureFlipRegistry featureFlipManager,
        AppRegulation appRegulation) {
        return new RegulationFeatureGate(featureFlipManager, appRegulation);
    }

    @Override
    public RegulationFeatureGate get() {
        return newInstance(dependencyProvider.get(), configProvider.get());
    }
}

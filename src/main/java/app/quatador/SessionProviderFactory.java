/*
 * Builds CompetitionCardEventMapper objects. The factory stores the Provider of ResourceProvider
 * given to create or the constructor, and every get calls that provider once and hands the result
 * to newInstance, which constructs a new mapper. newInstance can also be called directly when a
 * ResourceProvider is already at hand.
 */
package app.quatador;

import app.di.internal.Factory;
import app.ui2.ResourceProvider;
import javax.inject.Provider;

public final class SessionProviderFactory implements Factory<CompetitionCardEventMapper> {

    private final Provider<ResourceProvider> resourceProvider;


    public SessionProviderFactory(Provider<ResourceProvider> provider) {
        this.resourceProvider = provider;
    }

    public static SessionProviderFactory create(Provider<ResourceProvider> provider) {
        return new SessionProviderFactory(provider);
    }

    public static CompetitionCardEventMapper newInstance(ResourceProvider resourceProvider) {
        return new CompetitionCardEventMapper(resourceProvider);
    }

    @Override
    public CompetitionCardEventMapper get() {
        return newInstance(this.resourceProvider.get());
    }
}

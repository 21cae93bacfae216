/*
 * Builds CardEventMapper objects from a ResourceProvider. The factory wraps a provider of
 * ResourceProvider; each get asks that provider for an instance and passes it to newInstance,
 * which constructs a new mapper, so every get yields a fresh mapper.
 */
package app.quatador;

import app.di.internal.Factory;
import app.ui2.ResourceProvider;
import javax.inject.Provider;

public final class AccountProviderFactory implements Factory<CardEventMapper> {

    private final Provider<ResourceProvider> resourceProvider;


    public AccountProviderFactory(Provider<ResourceProvider> provider) {
        this.resourceProvider = provider;
    }

    public static AccountProviderFactory create(Provider<ResourceProvider> provider) {
        return new AccountProviderFactory(provider);
    }

    public static CardEventMapper newInstance(ResourceProvider resourceProvider) {
        return new CardEventMapper(resourceProvider);
    }

    @Override
    public CardEventMapper get() {
        return newInstance(this.resourceProvider.get());
    }
}

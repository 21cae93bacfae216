/*
 * Builds a new ConsentManager from the Context that the provider supplies. get queries the
 * provider on every call, so each call yields a separate ConsentManager. newInstance accepts a
 * Context directly.
 */
package app.consent;

import android.content.Context;

import javax.inject.Provider;
import app.di.internal.Factory;

public final class ContextFactory implements Factory<ConsentManager> {
    private final Provider<Context> contextProvider;

    public ContextFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static ContextFactory create(Provider<Context> provider) {
        return new ContextFactory(provider);
    }

    public static ConsentManager newInstance(Context context) {
        return new ConsentManager(context);
    }

    @Override
    public ConsentManager get() {
        return newInstance(this.contextProvider.get());
    }
}

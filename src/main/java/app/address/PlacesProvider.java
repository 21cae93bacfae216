/*
 * Builds a FraudBlackboxProvider from an Android Context and a Logger, each taken from its own
 * injected Provider. create and the constructor only store the two providers, and get resolves
 * both and hands them to newInstance.
 */
package app.address;

import android.content.Context;

import app.logging2.Logger;
import app.di.internal.Factory;
import javax.inject.Provider;

public final class PlacesProvider implements Factory<FraudBlackboxProvider> {
    private final Provider<Context> contextProvider;
    /**
     * placesProvider supplies the Logger, the second argument passed to newInstance.
     */
    private final Provider<Logger> placesProvider;

    public PlacesProvider(Provider<Context> provider, Provider<Logger> loggerProvider) {
        this.contextProvider = provider;
        this.placesProvider = loggerProvider;
    }

    public static PlacesProvider create(Provider<Context> provider, Provider<Logger> loggerProvider) {
        return new PlacesProvider(provider, loggerProvider);
    }

    public static FraudBlackboxProvider newInstance(Context context, Logger logger) {
        return new FraudBlackboxProvider(context, logger);
    }

    @Override
    public FraudBlackboxProvider get() {
        // Both providers are queried on every call and a new object is constructed each time, so
        // nothing is cached here.
        return newInstance(this.contextProvider.get(), this.placesProvider.get());
    }
}

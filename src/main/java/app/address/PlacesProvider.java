package app.address;

import android.content.Context;

import app.logging2.Logger;
import app.di.internal.d_2;
import o30.a_2;

/**
 * Builds a FraudBlackboxProvider. The field placesProvider holds the Logger, not a places
 * dependency.
 */
public final class PlacesProvider implements d_2<FraudBlackboxProvider> {
    private final a_2<Context> contextProvider;
    private final a_2<Logger> placesProvider;

    public PlacesProvider(a_2<Context> provider, a_2<Logger> loggerProvider) {
        this.contextProvider = provider;
        this.placesProvider = loggerProvider;
    }

    public static PlacesProvider create(a_2<Context> provider, a_2<Logger> loggerProvider) {
        return new PlacesProvider(provider, loggerProvider);
    }

    public static FraudBlackboxProvider newInstance(Context context, Logger logger) {
        return new FraudBlackboxProvider(context, logger);
    }

    /**
     * Context comes first and the Logger second, the same as the constructor. Each call builds a
     * new instance.
     */
    @Override
    public FraudBlackboxProvider get() {
        return newInstance(this.contextProvider.get(), this.placesProvider.get());
    }
}

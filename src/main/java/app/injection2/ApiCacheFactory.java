/*
 * Builds a SuggestedStakeSerializer from a Moshi instance and a Logger. get pulls both from their
 * providers on every call, so each call yields a new serializer. create and the constructor are
 * equivalent, and newInstance lets a caller that already holds both dependencies skip the
 * providers.
 */
package app.injection2;

import javax.inject.Provider;
import app.di.internal.Factory;
import app.logging2.Logger;
import com.squareup.moshi.Moshi;

public final class ApiCacheFactory implements Factory<SuggestedStakeSerializer> {
    /**
     * Supplies the Logger passed as the serializer's second argument.
     */
    private final Provider<Logger> configProvider;
    private final Provider<Moshi> moshiProvider;

    public ApiCacheFactory(final Provider<Moshi> moshiProvider, final Provider<Logger> configProvider) {
        this.moshiProvider = moshiProvider;
        this.configProvider = configProvider;
    }

    @Override
    public SuggestedStakeSerializer get() {
        return newInstance(moshiProvider.get(), configProvider.get());
    }

    public static ApiCacheFactory create(final Provider<Moshi> moshiProvider, final Provider<Logger> configProvider) {
        return new ApiCacheFactory(moshiProvider, configProvider);
    }

    public static SuggestedStakeSerializer newInstance(final Moshi moshi, final Logger logger) {
        return new SuggestedStakeSerializer(moshi, logger);
    }
}

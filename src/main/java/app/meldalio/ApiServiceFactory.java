/*
 * Builds a FeatureFlipApiClient from a Retrofit and an AppBuildConstants, each fetched from its
 * Provider when get() is called. Nothing is cached here, so every get() constructs a new client.
 * The static create and newInstance helpers let callers build the factory, or the client itself,
 * without going through providers.
 */
package app.meldalio;

import retrofit2.Retrofit;

import config.AppBuildConstants;

import app.di.internal.Factory;
import javax.inject.Provider;

public final class ApiServiceFactory implements Factory<FeatureFlipApiClient> {
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<AppBuildConstants> cacheProvider;

    public ApiServiceFactory(Provider<Retrofit> retrofitProvider, Provider<AppBuildConstants> cacheProvider) {
        this.retrofitProvider = retrofitProvider;
        this.cacheProvider = cacheProvider;
    }

    public static ApiServiceFactory create(Provider<Retrofit> retrofitProvider, Provider<AppBuildConstants> cacheProvider) {
        return new ApiServiceFactory(retrofitProvider, cacheProvider);
    }

    /**
     * Constructs the client from already resolved dependencies; get() delegates here after
     * resolving both providers.
     */
    public static FeatureFlipApiClient newInstance(Retrofit retrofit, AppBuildConstants cache) {
        return new FeatureFlipApiClient(retrofit, cache);
    }

    @Override
    public FeatureFlipApiClient get() {
        return newInstance(retrofitProvider.get(), cacheProvider.get());
    }
}

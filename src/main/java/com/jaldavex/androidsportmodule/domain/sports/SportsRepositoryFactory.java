/*
 * Dependency-injection factory that builds a SportsApiClient from a Retrofit instance and a
 * QueryParamsBuilder.
 */
package com.jaldavex.androidsportmodule.domain.sports;

import app.di.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;
import app.screenstate.QueryParamsBuilder;

public final class SportsRepositoryFactory implements Factory<SportsApiClient> {

    private final Provider<Retrofit> retrofitProvider;
    private final Provider<QueryParamsBuilder> serviceProvider;

    public SportsRepositoryFactory(Provider<Retrofit> retrofitProvider, Provider<QueryParamsBuilder> serviceProvider) {
        this.retrofitProvider = retrofitProvider;
        this.serviceProvider = serviceProvider;
    }

    public static SportsRepositoryFactory create(Provider<Retrofit> retrofitProvider, Provider<QueryParamsBuilder> serviceProvider) {
        return new SportsRepositoryFactory(retrofitProvider, serviceProvider);
    }

    /**
     * Lets callers build the client directly, bypassing providers, with the same arguments get()
     * would supply.
     */
    public static SportsApiClient newInstance(Retrofit retrofit, QueryParamsBuilder queryParamsBuilder) {
        return new SportsApiClient(retrofit, queryParamsBuilder);
    }

    @Override
    public SportsApiClient get() {
        // Both providers are queried on every call, so each call yields a new SportsApiClient.
        return newInstance(retrofitProvider.get(), serviceProvider.get());
    }
}

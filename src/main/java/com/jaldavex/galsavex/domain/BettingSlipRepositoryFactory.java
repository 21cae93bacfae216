/*
 * Dependency-injection factory for BettingSlipRepository: get resolves all three providers on each
 * call and passes them to newInstance, which calls the constructor, so every get builds a new
 * repository.
 */
package com.jaldavex.galsavex.domain;

import app.di.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.screenstate.QueryParamsBuilder;

public final class BettingSlipRepositoryFactory implements Factory<BettingSlipRepository> {
    private final Provider<Retrofit> apiProvider;
    private final Provider<Retrofit> authApiProvider;
    private final Provider<QueryParamsBuilder> storeProvider;

    public BettingSlipRepositoryFactory(Provider<Retrofit> provider, Provider<Retrofit> provider2, Provider<QueryParamsBuilder> provider3) {
        this.apiProvider = provider;
        this.authApiProvider = provider2;
        this.storeProvider = provider3;
    }

    public static BettingSlipRepositoryFactory create(Provider<Retrofit> provider, Provider<Retrofit> provider2, Provider<QueryParamsBuilder> provider3) {
        return new BettingSlipRepositoryFactory(provider, provider2, provider3);
    }

    /**
     * Both Retrofit parameters share a type, so only their position decides roles: the second
     * becomes the repository's retrofitCdn, used to refresh selections, and the first places bets.
     */
    public static BettingSlipRepository newInstance(Retrofit retrofit, Retrofit authRetrofit, QueryParamsBuilder queryParamsBuilder) {
        return new BettingSlipRepository(retrofit, authRetrofit, queryParamsBuilder);
    }

    @Override
    public BettingSlipRepository get() {
        return newInstance(this.apiProvider.get(), this.authApiProvider.get(), this.storeProvider.get());
    }
}

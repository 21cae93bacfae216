package com.jaldavex.galsavex.domain;

import app.di.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.screenstate.QueryParamsBuilder;

public final class GalsaVexRepositoryFactory implements Factory<GalsaVexRepository> {
    private final Provider<Retrofit> apiProvider;
    /**
     * Both Retrofit providers have the same type, so only argument position tells them apart.
     * Swapping them wires the wrong instance without any error.
     */
    private final Provider<Retrofit> authApiProvider;
    private final Provider<QueryParamsBuilder> storeProvider;

    public GalsaVexRepositoryFactory(Provider<Retrofit> provider, Provider<Retrofit> provider2, Provider<QueryParamsBuilder> provider3) {
        this.apiProvider = provider;
        this.authApiProvider = provider2;
        this.storeProvider = provider3;
    }

    public static GalsaVexRepositoryFactory create(Provider<Retrofit> provider, Provider<Retrofit> provider2, Provider<QueryParamsBuilder> provider3) {
        return new GalsaVexRepositoryFactory(provider, provider2, provider3);
    }

    public static GalsaVexRepository newInstance(Retrofit retrofit, Retrofit authRetrofit, QueryParamsBuilder queryParamsBuilder) {
        return new GalsaVexRepository(retrofit, authRetrofit, queryParamsBuilder);
    }

    @Override
    public GalsaVexRepository get() {
        return newInstance(this.apiProvider.get(), this.authApiProvider.get(), this.storeProvider.get());
    }
}

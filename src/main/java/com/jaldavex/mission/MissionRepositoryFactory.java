/*
 * Creates MissionRepository instances for injection from a Retrofit and a SystemWrapper. The two
 * providers are stored at construction and read only in get, which asks each for a value and hands
 * both to newInstance. newInstance builds a new repository on every call and can also be used
 * directly when both values are already at hand.
 */
package com.jaldavex.mission;

import app.di.internal.Factory;

import app.ui2.SystemWrapper;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MissionRepositoryFactory implements Factory<MissionRepository> {
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<SystemWrapper> systemWrapperProvider;

    public MissionRepositoryFactory(Provider<Retrofit> provider, Provider<SystemWrapper> provider2) {
        this.retrofitProvider = provider;
        this.systemWrapperProvider = provider2;
    }

    public static MissionRepositoryFactory create(Provider<Retrofit> provider, Provider<SystemWrapper> provider2) {
        return new MissionRepositoryFactory(provider, provider2);
    }

    public static MissionRepository newInstance(Retrofit retrofit, SystemWrapper systemWrapper) {
        return new MissionRepository(retrofit, systemWrapper);
    }

    @Override // javax.inject.Provider
    public MissionRepository get() {
        return newInstance(this.retrofitProvider.get(), this.systemWrapperProvider.get());
    }
}

/*
 * Provides DigestRepository objects built from a Retrofit instance. Each get() asks the Retrofit
 * provider for a value and passes it to newInstance(), so every call yields a new repository.
 * create() only wraps the provider.
 */
package com.jaldavex.login.digest;

import app.di.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DigestRepositoryProvider implements Factory<DigestRepository> {
    private final Provider<Retrofit> retrofitProvider;

    public DigestRepositoryProvider(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    public static DigestRepositoryProvider create(Provider<Retrofit> provider) {
        return new DigestRepositoryProvider(provider);
    }

    public static DigestRepository newInstance(Retrofit retrofit) {
        return new DigestRepository(retrofit);
    }

    @Override
    public DigestRepository get() {
        return newInstance(this.retrofitProvider.get());
    }
}

package com.jaldavex.login.digest;

import json.Factory;

import inject.Provider;

import retrofit2.u_2;

/**
 * Each get() builds a new DigestRepository from whatever the provider returns at that call.
 */
public final class DigestRepositoryProvider implements Factory<DigestRepository> {
    private final Provider<u_2> retrofitProvider;

    public DigestRepositoryProvider(Provider<u_2> provider) {
        this.retrofitProvider = provider;
    }

    public static DigestRepositoryProvider create(Provider<u_2> provider) {
        return new DigestRepositoryProvider(provider);
    }

    public static DigestRepository newInstance(u_2 retrofit) {
        return new DigestRepository(retrofit);
    }

    @Override
    public DigestRepository get() {
        return newInstance(this.retrofitProvider.get());
    }
}

/*
 * Produces BettingSlipRecapViewModelFactory objects from a Context provider and a provider of a
 * Kotlin no-argument callback that returns Unit. create builds this factory, newInstance builds
 * the recap factory directly, and get hands both stored providers to newInstance without resolving
 * them.
 */
package com.jaldavex.galsavex.feature.recap;

import android.content.Context;

import app.di.internal.Factory;

import javax.inject.Provider;

public final class GalsaVexRecapViewModel_Factory implements Factory<BettingSlipRecapViewModelFactory> {
    private final Provider<Context> context;
    /**
     * Despite its name, this supplies a Function0<Unit> callback rather than a repository.
     */
    private final Provider<kotlin.jvm.functions.Function0<kotlin.Unit>> repository;

    public GalsaVexRecapViewModel_Factory(Provider<Context> provider, Provider<kotlin.jvm.functions.Function0<kotlin.Unit>> provider2) {
        this.context = provider;
        this.repository = provider2;
    }

    public static GalsaVexRecapViewModel_Factory create(Provider<Context> provider, Provider<kotlin.jvm.functions.Function0<kotlin.Unit>> provider2) {
        return new GalsaVexRecapViewModel_Factory(provider, provider2);
    }

    public static BettingSlipRecapViewModelFactory newInstance(Provider<Context> provider, Provider<kotlin.jvm.functions.Function0<kotlin.Unit>> provider2) {
        return new BettingSlipRecapViewModelFactory(provider, provider2);
    }

    @Override
    public BettingSlipRecapViewModelFactory get() {
        // Every call yields a new recap factory that shares the same two providers.
        return newInstance(this.context, this.repository);
    }
}

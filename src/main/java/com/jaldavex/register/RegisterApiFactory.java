/*
 * Dependency-injection factory that builds a RegisterApiClient from a Retrofit instance and a
 * RoxIdentifierProvider. The constructor only stores the two providers, and get() resolves both
 * and passes them to newInstance. The static create() and newInstance() give the same two steps
 * without an existing factory.
 */
package com.jaldavex.register;

import app.identification.RoxIdentifierProvider;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RegisterApiFactory implements app.di.internal.Factory<RegisterApiClient> {
    private final Provider<Retrofit> retrofitProvider;

    private final Provider<RoxIdentifierProvider> identifierProvider;

    public RegisterApiFactory(Provider<Retrofit> retrofit, Provider<RoxIdentifierProvider> roxIdentifierProvider) {
        this.retrofitProvider = retrofit;
        this.identifierProvider = roxIdentifierProvider;
    }

    @Override
    public RegisterApiClient get() {
        // Both providers are asked again on every call, so whether the client shares objects
        // depends on how each provider is scoped.
        return newInstance(this.retrofitProvider.get(), this.identifierProvider.get());
    }

    public static RegisterApiFactory create(Provider<Retrofit> retrofit,
                                            Provider<RoxIdentifierProvider> roxIdentifierProvider) {
        return new RegisterApiFactory(retrofit, roxIdentifierProvider);
    }

    public static RegisterApiClient newInstance(Retrofit retrofit,
                                                RoxIdentifierProvider roxIdentifierProvider) {
        return new RegisterApiClient(retrofit, roxIdentifierProvider);
    }
}

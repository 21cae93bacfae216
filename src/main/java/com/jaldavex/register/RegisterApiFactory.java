package com.jaldavex.register;

import app.identification.RoxIdentifierProvider;
import o30.a_2;
import retrofit2.Retrofit;

/**
 * Makes a new RegisterApiClient on every get(). The Retrofit instance and identifier provider are
 * resolved then, not when this factory is built.
 */
public final class RegisterApiFactory implements h30.d_2<RegisterApiClient> {
    private final a_2<Retrofit> retrofitProvider;

    private final a_2<RoxIdentifierProvider> identifierProvider;

    public RegisterApiFactory(a_2<Retrofit> retrofit, a_2<RoxIdentifierProvider> roxIdentifierProvider) {
        this.retrofitProvider = retrofit;
        this.identifierProvider = roxIdentifierProvider;
    }

    @Override
    public RegisterApiClient get() {
        return newInstance(this.retrofitProvider.get(), this.identifierProvider.get());
    }

    public static RegisterApiFactory create(a_2<Retrofit> retrofit,
                                            a_2<RoxIdentifierProvider> roxIdentifierProvider) {
        return new RegisterApiFactory(retrofit, roxIdentifierProvider);
    }

    /**
     * Uses the given instances directly, so two calls sharing one Retrofit share its
     * configuration.
     */
    public static RegisterApiClient newInstance(Retrofit retrofit,
                                                RoxIdentifierProvider roxIdentifierProvider) {
        return new RegisterApiClient(retrofit, roxIdentifierProvider);
    }
}

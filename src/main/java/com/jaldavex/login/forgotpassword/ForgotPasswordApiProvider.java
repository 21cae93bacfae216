/*
 * Supplies ForgotPasswordApi objects built around a Retrofit instance. Each get() pulls Retrofit
 * from the provider and calls newInstance(), giving a new API object per call. create() only wraps
 * the provider, and newInstance() works without one.
 */
package com.jaldavex.login.forgotpassword;

import app.di.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ForgotPasswordApiProvider implements Factory<ForgotPasswordApi> {
    private final Provider<Retrofit> retrofitProvider;

    public ForgotPasswordApiProvider(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    public static ForgotPasswordApiProvider create(Provider<Retrofit> provider) {
        return new ForgotPasswordApiProvider(provider);
    }

    public static ForgotPasswordApi newInstance(Retrofit retrofit) {
        return new ForgotPasswordApi(retrofit);
    }

    @Override
    public ForgotPasswordApi get() {
        return newInstance(this.retrofitProvider.get());
    }
}

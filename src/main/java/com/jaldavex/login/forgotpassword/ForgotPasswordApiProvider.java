package com.jaldavex.login.forgotpassword;

import json.Factory;

import inject.Provider;

import retrofit2.u_2;

/**
 * Each get() builds a new ForgotPasswordApi from whatever its provider returns at that call.
 */
public final class ForgotPasswordApiProvider implements Factory<ForgotPasswordApi> {
    private final Provider<u_2> retrofitProvider;

    public ForgotPasswordApiProvider(Provider<u_2> provider) {
        this.retrofitProvider = provider;
    }

    public static ForgotPasswordApiProvider create(Provider<u_2> provider) {
        return new ForgotPasswordApiProvider(provider);
    }

    public static ForgotPasswordApi newInstance(u_2 retrofit) {
        return new ForgotPasswordApi(retrofit);
    }

    @Override
    public ForgotPasswordApi get() {
        return newInstance(this.retrofitProvider.get());
    }
}

/*
 * Factory that turns a Retrofit provider into PaymentApiClient objects. get fetches the current
 * Retrofit from the provider and passes it to newInstance, which calls the client constructor, so
 * every get builds a new client.
 */
package com.jaldavex.payment;

import app.di.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PaymentApiFactory implements Factory<PaymentApiClient> {
    private final Provider<Retrofit> retrofit;

    public PaymentApiFactory(Provider<Retrofit> provider) {
        this.retrofit = provider;
    }

    public static PaymentApiFactory create(Provider<Retrofit> provider) {
        return new PaymentApiFactory(provider);
    }

    public static PaymentApiClient newInstance(Retrofit retrofit2) {
        return new PaymentApiClient(retrofit2);
    }

    @Override
    public PaymentApiClient get() {
        return newInstance(retrofit.get());
    }
}

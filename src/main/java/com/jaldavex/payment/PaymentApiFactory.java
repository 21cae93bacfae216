package com.jaldavex.payment;

import app.di.internal.d_2;

import o30.a_2;

import retrofit2.u_2;

/**
 * Supplies PaymentApiClient built from the injected retrofit2 value.
 */
public final class PaymentApiFactory implements d_2<PaymentApiClient> {
    private final a_2<u_2> retrofit;

    public PaymentApiFactory(a_2<u_2> provider) {
        this.retrofit = provider;
    }

    public static PaymentApiFactory create(a_2<u_2> provider) {
        return new PaymentApiFactory(provider);
    }

    public static PaymentApiClient newInstance(u_2 retrofit2) {
        return new PaymentApiClient(retrofit2);
    }

    @Override
    public PaymentApiClient get() {
        return newInstance(retrofit.get());
    }
}

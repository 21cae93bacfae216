/*
 * Assembles a PaymentApiClient from two Retrofit instances, a RoxIdentifierProvider and a
 * SessionManager, each held as a javax.inject Provider. get() asks all four providers for a value
 * on every call and passes them to createService, which calls the PaymentApiClient constructor, so
 * every call yields a new client. create and createService let callers either use the factory or
 * build a client directly.
 */
package com.jaldavex.androidusermodule.domain.user.payment;

import app.di.internal.Factory;

import app.identification.RoxIdentifierProvider;

import app.session2.SessionManager;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PaymentServiceFactory implements Factory<PaymentApiClient> {
  private final Provider<Retrofit> retrofit;

  /**
   * Second Retrofit provider. It has the same type as retrofit, so only its position in the
   * constructor and in create tells the two apart.
   */
  private final Provider<Retrofit> secondaryRetrofit;

  private final Provider<RoxIdentifierProvider> cashierClient;

  private final Provider<SessionManager> sessionProvider;

  public PaymentServiceFactory(Provider<Retrofit> retrofit, Provider<Retrofit> secondaryRetrofit,
      Provider<RoxIdentifierProvider> cashierClient, Provider<SessionManager> sessionProvider) {
    this.retrofit = retrofit;
    this.secondaryRetrofit = secondaryRetrofit;
    this.cashierClient = cashierClient;
    this.sessionProvider = sessionProvider;
  }

  public static PaymentServiceFactory create(Provider<Retrofit> retrofit,
      Provider<Retrofit> secondaryRetrofit, Provider<RoxIdentifierProvider> cashierClient, Provider<SessionManager> sessionProvider) {
    return new PaymentServiceFactory(retrofit, secondaryRetrofit,cashierClient,sessionProvider);
  }

  /**
   * Both retrofit arguments share type Retrofit, so swapping them still compiles. Keep the order
   * matching the PaymentApiClient constructor.
   */
  public static PaymentApiClient createService(Retrofit retrofit,
      Retrofit secondaryRetrofit, RoxIdentifierProvider cashierClient, SessionManager sessionProvider) {
    return new PaymentApiClient(retrofit, secondaryRetrofit,cashierClient,sessionProvider);
  }

  @Override
  public PaymentApiClient get() {
    return createService(retrofit.get(), secondaryRetrofit.get(),cashierClient.get(),sessionProvider.get());
  }
}

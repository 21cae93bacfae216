package com.jaldavex.androidusermodule.domain.user.payment;

import app.di.internal.d_2;

import app.identification.RoxIdentifierProvider;

import app.session2.SessionManager;

import o30.a_2;

import retrofit2.u_2;

/**
 * Each get() reads all four holders and builds a new PaymentApiClient. Nothing is cached here.
 */
public final class PaymentServiceFactory implements d_2<PaymentApiClient> {
  private final a_2<u_2> retrofit;

  private final a_2<u_2> secondaryRetrofit;

  private final a_2<RoxIdentifierProvider> cashierClient;

  private final a_2<SessionManager> sessionProvider;

  /**
   * The holders are only stored. get() is not called on them until this factory's own get() runs.
   */
  public PaymentServiceFactory(a_2<u_2> retrofit, a_2<u_2> secondaryRetrofit,
      a_2<RoxIdentifierProvider> cashierClient, a_2<SessionManager> sessionProvider) {
    this.retrofit = retrofit;
    this.secondaryRetrofit = secondaryRetrofit;
    this.cashierClient = cashierClient;
    this.sessionProvider = sessionProvider;
  }

  public static PaymentServiceFactory create(a_2<u_2> retrofit,
      a_2<u_2> secondaryRetrofit, a_2<RoxIdentifierProvider> cashierClient, a_2<SessionManager> sessionProvider) {
    return new PaymentServiceFactory(retrofit, secondaryRetrofit,cashierClient,sessionProvider);
  }

  /**
   * Both retrofit arguments share type u_2, so swapping them still compiles. Keep the order
   * matching the PaymentApiClient constructor.
   */
  public static PaymentApiClient createService(u_2 retrofit,
      u_2 secondaryRetrofit, RoxIdentifierProvider cashierClient, SessionManager sessionProvider) {
    return new PaymentApiClient(retrofit, secondaryRetrofit,cashierClient,sessionProvider);
  }

  @Override
  public PaymentApiClient get() {
    return createService(retrofit.get(), secondaryRetrofit.get(),cashierClient.get(),sessionProvider.get());
  }
}

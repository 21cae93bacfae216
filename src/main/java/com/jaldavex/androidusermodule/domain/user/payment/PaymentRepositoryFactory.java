package com.jaldavex.androidusermodule.domain.user.payment;

import app.di.internal.d_2;

import app.meldalio.MeldaLio;

import o30.a_2;

/**
 * Each get() reads both holders and builds a new WithdrawalUrlProvider.
 */
public final class PaymentRepositoryFactory implements d_2<WithdrawalUrlProvider> {
  private final a_2<PaymentApiClient> serviceProvider;

  private final a_2<MeldaLio> settingsProvider;

  public PaymentRepositoryFactory(a_2<PaymentApiClient> serviceProvider,
      a_2<MeldaLio> settingsProvider) {
    this.serviceProvider = serviceProvider;
    this.settingsProvider = settingsProvider;
  }

  public static PaymentRepositoryFactory create(a_2<PaymentApiClient> serviceProvider,
      a_2<MeldaLio> settingsProvider) {
    return new PaymentRepositoryFactory(serviceProvider, settingsProvider);
  }

  /**
   * Builds directly from resolved values and skips the holders. Argument order follows the
   * WithdrawalUrlProvider constructor.
   */
  public static WithdrawalUrlProvider newInstance(PaymentApiClient service,
      MeldaLio settings) {
    return new WithdrawalUrlProvider(service, settings);
  }

  @Override
  public WithdrawalUrlProvider get() {
    return newInstance(serviceProvider.get(), settingsProvider.get());
  }
}

/*
 * Builds WithdrawalUrlProvider objects from a PaymentApiClient and a FeatureFlip, both held behind
 * javax.inject Providers. create wraps the two providers in a factory, while newInstance builds a
 * provider directly from ready values.
 */
package com.jaldavex.androidusermodule.domain.user.payment;

import app.di.internal.Factory;

import app.meldalio.FeatureFlip;

import javax.inject.Provider;

public final class PaymentRepositoryFactory implements Factory<WithdrawalUrlProvider> {
  private final Provider<PaymentApiClient> serviceProvider;

  private final Provider<FeatureFlip> settingsProvider;

  public PaymentRepositoryFactory(Provider<PaymentApiClient> serviceProvider,
      Provider<FeatureFlip> settingsProvider) {
    this.serviceProvider = serviceProvider;
    this.settingsProvider = settingsProvider;
  }

  public static PaymentRepositoryFactory create(Provider<PaymentApiClient> serviceProvider,
      Provider<FeatureFlip> settingsProvider) {
    return new PaymentRepositoryFactory(serviceProvider, settingsProvider);
  }

  public static WithdrawalUrlProvider newInstance(PaymentApiClient service,
      FeatureFlip settings) {
    return new WithdrawalUrlProvider(service, settings);
  }

  @Override
  public WithdrawalUrlProvider get() {
    // Resolves both providers on every call, service first, so each get() returns a new
    // WithdrawalUrlProvider and nothing is cached here.
    return newInstance(serviceProvider.get(), settingsProvider.get());
  }
}

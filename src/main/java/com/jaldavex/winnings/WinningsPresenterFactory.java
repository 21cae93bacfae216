/*
 * Dependency factory that makes the WinningsApiClient type, which WinningsRepositoryFactory takes
 * through a provider, available from a Retrofit provider.
 */
package com.jaldavex.winnings;

import app.di.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new WinningsApiClient on every get call from the retrofit2.Retrofit instance the provider
 * returns.
 */
public final class WinningsPresenterFactory implements Factory<WinningsApiClient> {
  private final Provider<retrofit2.Retrofit> retrofitProvider;

  public WinningsPresenterFactory(Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WinningsApiClient get() {
    return newInstance(retrofitProvider.get());
  }

  public static WinningsPresenterFactory create(Provider<retrofit2.Retrofit> retrofitProvider) {
    return new WinningsPresenterFactory(retrofitProvider);
  }

  /**
   * Static builder that takes the Retrofit instance directly and reads no provider.
   */
  public static WinningsApiClient newInstance(retrofit2.Retrofit retrofit) {
    return new WinningsApiClient(retrofit);
  }
}

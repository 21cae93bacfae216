/*
 * Dependency factory that builds WinningsRepository from a WinningsApiClient provider, reading
 * that provider only when get is called.
 */
package com.jaldavex.winnings;

import app.di.internal.Factory;

import javax.inject.Provider;

public final class WinningsRepositoryFactory implements Factory<WinningsRepository> {
  private final Provider<WinningsApiClient> apiProvider;

  public WinningsRepositoryFactory(Provider<WinningsApiClient> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public WinningsRepository get() {
    // Each call creates a new repository around the client the provider returns.
    return newInstance(apiProvider.get());
  }

  public static WinningsRepositoryFactory create(Provider<WinningsApiClient> apiProvider) {
    return new WinningsRepositoryFactory(apiProvider);
  }

  public static WinningsRepository newInstance(WinningsApiClient api) {
    return new WinningsRepository(api);
  }
}

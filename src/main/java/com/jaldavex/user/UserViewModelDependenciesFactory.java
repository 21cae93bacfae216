/*
 * Dependency factory whose product is UserSessionManager, built from a CurrencyStore and a
 * JwtTokenRepository. Both are held as providers and read only in get, so each get call creates a
 * new session manager; newInstance does the same work from values the caller already has.
 */
package com.jaldavex.user;

import app.auth2.JwtTokenRepository;
import app.di.internal.Factory;
import app.format.CurrencyStore;

import javax.inject.Provider;

public final class UserViewModelDependenciesFactory implements Factory<UserSessionManager> {
  private final Provider<CurrencyStore> currencyStoreProvider;

  private final Provider<JwtTokenRepository> jwtTokenRepositoryProvider;

  public UserViewModelDependenciesFactory(Provider<CurrencyStore> currencyStoreProvider,
      Provider<JwtTokenRepository> jwtTokenRepositoryProvider) {
    this.currencyStoreProvider = currencyStoreProvider;
    this.jwtTokenRepositoryProvider = jwtTokenRepositoryProvider;
  }

  @Override
  public UserSessionManager get() {
    // Reads both providers once per call, in constructor order, and then delegates to newInstance.
    return newInstance(currencyStoreProvider.get(), jwtTokenRepositoryProvider.get());
  }

  public static UserViewModelDependenciesFactory create(Provider<CurrencyStore> currencyStoreProvider,
      Provider<JwtTokenRepository> jwtTokenRepositoryProvider) {
    return new UserViewModelDependenciesFactory(currencyStoreProvider, jwtTokenRepositoryProvider);
  }

  public static UserSessionManager newInstance(CurrencyStore currencyStore,
      JwtTokenRepository jwtTokenRepository) {
    return new UserSessionManager(currencyStore, jwtTokenRepository);
  }
}

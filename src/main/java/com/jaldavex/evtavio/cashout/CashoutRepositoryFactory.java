/*
 * Produces a CashoutManager built over a CashoutRepository. get() resolves the repository provider
 * on each call and hands the result to newInstance, so each call returns a new manager. create()
 * wraps a provider in this factory without resolving it.
 */
package com.jaldavex.evtavio.cashout;

import app.di.internal.Factory;

import app.evtavio.CashoutRepository;

import javax.inject.Provider;

public final class CashoutRepositoryFactory  implements Factory<CashoutManager> {
  private final Provider<CashoutRepository> localSourceProvider;

  public CashoutRepositoryFactory(Provider<CashoutRepository> localSourceProvider) {
    this.localSourceProvider = localSourceProvider;
  }

  @Override
  public CashoutManager get() {
    return newInstance(localSourceProvider.get());
  }

  public static CashoutRepositoryFactory create(Provider<CashoutRepository> localSourceProvider) {
    return new CashoutRepositoryFactory(localSourceProvider);
  }

  public static CashoutManager newInstance(CashoutRepository localSource) {
    return new CashoutManager(localSource);
  }
}

package com.jaldavex.evtavio.cashout;

import app.di.internal.d_2;

import app.evtavio.CashoutRepository;

import o30.a_2;

/**
 * Each get() resolves the CashoutRepository provider and wraps the result in a new CashoutManager.
 */
public final class CashoutRepositoryFactory  implements d_2<CashoutManager> {
  private final a_2<CashoutRepository> localSourceProvider;

  public CashoutRepositoryFactory(a_2<CashoutRepository> localSourceProvider) {
    this.localSourceProvider = localSourceProvider;
  }

  @Override
  public CashoutManager get() {
    return newInstance(localSourceProvider.get());
  }

  public static CashoutRepositoryFactory create(a_2<CashoutRepository> localSourceProvider) {
    return new CashoutRepositoryFactory(localSourceProvider);
  }

  /**
   * Construction path for callers that already hold a CashoutRepository, bypassing the provider.
   */
  public static CashoutManager newInstance(CashoutRepository localSource) {
    return new CashoutManager(localSource);
  }
}

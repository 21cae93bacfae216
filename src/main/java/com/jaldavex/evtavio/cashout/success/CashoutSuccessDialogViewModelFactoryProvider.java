package com.jaldavex.evtavio.cashout.success;

import android.content.Context;

import app.di.internal.d_2;

import balance2.BalanceManager;

import com.jaldavex.evtavio.cashout.CashoutManager;

import o30.a_2;

/**
 * Passes providers, not resolved values, into the factory. The dialog's dependencies are looked up
 * only when a() runs.
 */
public final class CashoutSuccessDialogViewModelFactoryProvider implements d_2<CashoutSuccessDialogViewModelFactory> {
  private final a_2<Context> contextProvider;

  private final a_2<BalanceManager> cashoutSuccessRepositoryProvider;

  private final a_2<CashoutManager> cashoutRepositoryProvider;

  public CashoutSuccessDialogViewModelFactoryProvider(a_2<Context> contextProvider,
      a_2<BalanceManager> cashoutSuccessRepositoryProvider,
      a_2<CashoutManager> cashoutRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.cashoutSuccessRepositoryProvider = cashoutSuccessRepositoryProvider;
    this.cashoutRepositoryProvider = cashoutRepositoryProvider;
  }

  @Override
  public CashoutSuccessDialogViewModelFactory get() {
    // Each get() builds a fresh factory; nothing is cached.
    return newInstance(contextProvider, cashoutSuccessRepositoryProvider, cashoutRepositoryProvider);
  }

  public static CashoutSuccessDialogViewModelFactoryProvider create(a_2<Context> contextProvider,
      a_2<BalanceManager> cashoutSuccessRepositoryProvider,
      a_2<CashoutManager> cashoutRepositoryProvider) {
    return new CashoutSuccessDialogViewModelFactoryProvider(contextProvider, cashoutSuccessRepositoryProvider, cashoutRepositoryProvider);
  }

  /**
   * Order must match the CashoutSuccessDialogViewModelFactory constructor: context,
   * BalanceManager, CashoutManager.
   */
  public static CashoutSuccessDialogViewModelFactory newInstance(a_2<Context> contextProvider,
      a_2<BalanceManager> cashoutSuccessRepositoryProvider,
      a_2<CashoutManager> cashoutRepositoryProvider) {
    return new CashoutSuccessDialogViewModelFactory(contextProvider, cashoutSuccessRepositoryProvider, cashoutRepositoryProvider);
  }
}

/*
 * Dependency-injection factory producing a CashoutSuccessDialogViewModelFactory that shares its
 * three providers. None is resolved here, so the Context, BalanceManager and CashoutManager are
 * fetched only when the produced factory's provide() is called.
 */
package com.jaldavex.evtavio.cashout.success;

import android.content.Context;

import app.di.internal.Factory;

import balance2.BalanceManager;

import com.jaldavex.evtavio.cashout.CashoutManager;

import javax.inject.Provider;

public final class CashoutSuccessDialogViewModelFactoryProvider implements Factory<CashoutSuccessDialogViewModelFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<BalanceManager> cashoutSuccessRepositoryProvider;

  private final Provider<CashoutManager> cashoutRepositoryProvider;

  public CashoutSuccessDialogViewModelFactoryProvider(Provider<Context> contextProvider,
      Provider<BalanceManager> cashoutSuccessRepositoryProvider,
      Provider<CashoutManager> cashoutRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.cashoutSuccessRepositoryProvider = cashoutSuccessRepositoryProvider;
    this.cashoutRepositoryProvider = cashoutRepositoryProvider;
  }

  @Override
  public CashoutSuccessDialogViewModelFactory get() {
    // Each call creates a new CashoutSuccessDialogViewModelFactory. The providers themselves are
    // passed by reference, not resolved.
    return newInstance(contextProvider, cashoutSuccessRepositoryProvider, cashoutRepositoryProvider);
  }

  /**
   * Static entry point equivalent to calling the constructor with the same three providers.
   */
  public static CashoutSuccessDialogViewModelFactoryProvider create(Provider<Context> contextProvider,
      Provider<BalanceManager> cashoutSuccessRepositoryProvider,
      Provider<CashoutManager> cashoutRepositoryProvider) {
    return new CashoutSuccessDialogViewModelFactoryProvider(contextProvider, cashoutSuccessRepositoryProvider, cashoutRepositoryProvider);
  }

  /**
   * Argument order matches the CashoutSuccessDialogViewModelFactory constructor. The three
   * provider types are distinct, so a reordering is rejected at compile time.
   */
  public static CashoutSuccessDialogViewModelFactory newInstance(Provider<Context> contextProvider,
      Provider<BalanceManager> cashoutSuccessRepositoryProvider,
      Provider<CashoutManager> cashoutRepositoryProvider) {
    return new CashoutSuccessDialogViewModelFactory(contextProvider, cashoutSuccessRepositoryProvider, cashoutRepositoryProvider);
  }
}

/*
 * Supplies a CashoutSuccessDialogViewModel through ViewModelSupplier.provide(), with no caller
 * arguments. The three providers are kept unresolved until provide() runs, and each call builds a
 * new view model from whatever the providers return at that moment.
 */
package com.jaldavex.evtavio.cashout.success;

import android.content.Context;

import balance2.BalanceManager;

import com.jaldavex.evtavio.cashout.CashoutManager;

import app.injection.factory.ViewModelSupplier;

import javax.inject.Provider;

public final class CashoutSuccessDialogViewModelFactory implements ViewModelSupplier<CashoutSuccessDialogViewModel> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the BalanceManager, which is passed as the view model's second constructor argument.
   */
  private final Provider<BalanceManager> cashoutSuccessRepositoryProvider;

  /**
   * Supplies the CashoutManager, passed third.
   */
  private final Provider<CashoutManager> cashoutRepositoryProvider;

  public CashoutSuccessDialogViewModelFactory(Provider<Context> contextProvider,
      Provider<BalanceManager> cashoutSuccessRepositoryProvider,
      Provider<CashoutManager> cashoutRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.cashoutSuccessRepositoryProvider = cashoutSuccessRepositoryProvider;
    this.cashoutRepositoryProvider = cashoutRepositoryProvider;
  }

  @Override
  public CashoutSuccessDialogViewModel provide() {
    // Providers are queried at each provide() call, in constructor order: context, balance manager,
    // cashout manager.
    return new CashoutSuccessDialogViewModel(contextProvider.get(), cashoutSuccessRepositoryProvider.get(), cashoutRepositoryProvider.get());
  }
}

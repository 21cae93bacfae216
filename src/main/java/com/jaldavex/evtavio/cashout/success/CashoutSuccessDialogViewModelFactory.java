package com.jaldavex.evtavio.cashout.success;

import android.content.Context;

import balance2.BalanceManager;

import com.jaldavex.evtavio.cashout.CashoutManager;

import f30.b_2;

import o30.a_2;

/**
 * Creates the dialog view model with no per-call arguments; all three dependencies come from
 * providers.
 */
public final class CashoutSuccessDialogViewModelFactory implements b_2<CashoutSuccessDialogViewModel> {
  private final a_2<Context> contextProvider;

  private final a_2<BalanceManager> cashoutSuccessRepositoryProvider;

  private final a_2<CashoutManager> cashoutRepositoryProvider;

  public CashoutSuccessDialogViewModelFactory(a_2<Context> contextProvider,
      a_2<BalanceManager> cashoutSuccessRepositoryProvider,
      a_2<CashoutManager> cashoutRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.cashoutSuccessRepositoryProvider = cashoutSuccessRepositoryProvider;
    this.cashoutRepositoryProvider = cashoutRepositoryProvider;
  }

  @Override
  public CashoutSuccessDialogViewModel a() {
    // Providers are queried at each a() call, in constructor order: context, balance manager,
    // cashout manager.
    return new CashoutSuccessDialogViewModel(contextProvider.get(), cashoutSuccessRepositoryProvider.get(), cashoutRepositoryProvider.get());
  }
}

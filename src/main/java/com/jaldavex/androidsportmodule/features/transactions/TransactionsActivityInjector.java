/*
 * Static setter that writes a TransactionsViewModel into a TransactionsActivity field, overwriting
 * any earlier value.
 */
package com.jaldavex.androidsportmodule.features.transactions;

public final class TransactionsActivityInjector {
  public static void injectViewModelFactory(TransactionsActivity instance,
      TransactionsViewModel viewModelFactory) {
    instance.transactionsViewModel = viewModelFactory;
  }
}

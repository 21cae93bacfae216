/*
 * Exposes one shared instance; the private constructor prevents creating others.
 */
package com.jaldavex.evtavio.cashout.success;

public final class CashoutSuccessModule {
  public static final CashoutSuccessModule instance = new CashoutSuccessModule();

  private CashoutSuccessModule() {
  }
}

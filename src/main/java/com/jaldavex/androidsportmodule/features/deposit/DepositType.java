/*
 * Deposit kinds, each carrying a fixed string, set once at construction, that getValue returns.
 */
package com.jaldavex.androidsportmodule.features.deposit;

public enum DepositType {
  GENERIC(""),
  BANKTRANSFER("BankTransfer"),
  PRZELEWY_24("Przelewy24");

  private final String value;

  public final String getValue() {
    return this.value;
  }

  private DepositType(String value) {
    this.value = value;
  }
}

package com.jaldavex.evtavio.cashout;

import app.di.internal.d_2;

import com.jaldavex.sdk.storage.SharedPrefsStore;

import o30.a_2;

/**
 * Each get() resolves the SharedPrefsStore provider and returns a new CashoutPreferences around
 * it.
 */
public final class CashoutStorageFactory implements d_2<CashoutPreferences> {
  private final a_2<SharedPrefsStore> storageProvider;

  public CashoutStorageFactory(a_2<SharedPrefsStore> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public CashoutPreferences get() {
    return newInstance(storageProvider.get());
  }

  public static CashoutStorageFactory create(a_2<SharedPrefsStore> storageProvider) {
    return new CashoutStorageFactory(storageProvider);
  }

  /**
   * Builds CashoutPreferences from a store the caller already has, bypassing the provider.
   */
  public static CashoutPreferences newInstance(SharedPrefsStore storage) {
    return new CashoutPreferences(storage);
  }
}

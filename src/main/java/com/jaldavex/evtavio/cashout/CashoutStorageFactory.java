/*
 * Produces CashoutPreferences backed by a SharedPrefsStore. get() resolves the store provider on
 * each call and passes it to newInstance, so each call returns a new CashoutPreferences object.
 */
package com.jaldavex.evtavio.cashout;

import app.di.internal.Factory;

import com.jaldavex.sdk.storage.SharedPrefsStore;

import javax.inject.Provider;

public final class CashoutStorageFactory implements Factory<CashoutPreferences> {
  private final Provider<SharedPrefsStore> storageProvider;

  public CashoutStorageFactory(Provider<SharedPrefsStore> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public CashoutPreferences get() {
    return newInstance(storageProvider.get());
  }

  public static CashoutStorageFactory create(Provider<SharedPrefsStore> storageProvider) {
    return new CashoutStorageFactory(storageProvider);
  }

  /**
   * Builds directly from a store already in hand, without going through a provider.
   */
  public static CashoutPreferences newInstance(SharedPrefsStore storage) {
    return new CashoutPreferences(storage);
  }
}

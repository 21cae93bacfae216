/*
 * Supplies a new CurrencyStore on every get() or provideInstance() call; create() returns one
 * shared factory from a holder class loaded on first use.
 */
package app.format;

import app.di.internal.Factory;

public final class CurrencyStoreFactory implements Factory<CurrencyStore> {
  @Override
  public CurrencyStore get() {
    return provideInstance();
  }

  public static CurrencyStore provideInstance() {
    return new CurrencyStore();
  }

  public static CurrencyStoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final CurrencyStoreFactory INSTANCE = new CurrencyStoreFactory();
  }
}

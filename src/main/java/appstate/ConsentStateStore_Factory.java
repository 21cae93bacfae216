/*
 * Supplies ConsentStateStore from a raw Provider; create and the public constructor both just
 * store that provider.
 */
package appstate;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds ConsentStateStore on each get(); wrap it in DoubleCheck for one instance. */
public final class ConsentStateStore_Factory implements Factory<appstate.ConsentStateStore> {
  private final Provider consentStoreProvider;

  public ConsentStateStore_Factory(Provider consentStoreProvider) {
    this.consentStoreProvider = consentStoreProvider;
  }

  @Override
  public appstate.ConsentStateStore get() {
    // The raw provider returns Object, which the constructor's Object parameter accepts without a
    // cast or type check.
    return new appstate.ConsentStateStore(consentStoreProvider.get());
  }

  public static ConsentStateStore_Factory create(Provider consentStoreProvider) {
    return new ConsentStateStore_Factory(consentStoreProvider);
  }
}

/*
 * Builds a new StateRepository on each get. It pulls storage, serializer and cache from their
 * providers in that order, which is the order the constructor expects.
 */
package storedstate;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds StateRepository on each get(); wrap it in DoubleCheck for one instance. */
public final class StateRepository_Factory implements Factory<storedstate.StateRepository> {
  private final Provider<com.jaldavex.sdk.storage.SharedPrefsStore> storageProvider;

  /**
   * Raw Providers return Object, matching the constructor's Object parameters.
   */
  private final Provider stateSerializerProvider;

  /**
   * Despite its name this field is a Provider, not a StateCache; get is called on it for every
   * repository built.
   */
  private final Provider stateCache;

  public StateRepository_Factory(Provider<com.jaldavex.sdk.storage.SharedPrefsStore> storageProvider, Provider stateSerializerProvider, Provider stateCache) {
    this.storageProvider = storageProvider;
    this.stateSerializerProvider = stateSerializerProvider;
    this.stateCache = stateCache;
  }

  @Override
  public storedstate.StateRepository get() {
    return new storedstate.StateRepository(storageProvider.get(), stateSerializerProvider.get(), stateCache.get());
  }

  public static StateRepository_Factory create(Provider<com.jaldavex.sdk.storage.SharedPrefsStore> storageProvider, Provider stateSerializerProvider, Provider stateCache) {
    return new StateRepository_Factory(storageProvider, stateSerializerProvider, stateCache);
  }
}

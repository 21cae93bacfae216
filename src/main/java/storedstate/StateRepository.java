/*
 * Holds a SharedPrefsStore, a serializer and a cache, the last two typed as Object, all set once
 * in the constructor.
 */
package storedstate;

public class StateRepository {
  private final com.jaldavex.sdk.storage.SharedPrefsStore storage;

  private final Object stateSerializer;

  private final Object stateCache;

  public StateRepository(com.jaldavex.sdk.storage.SharedPrefsStore storage, Object stateSerializer, Object stateCache) {
    this.storage = storage;
    this.stateSerializer = stateSerializer;
    this.stateCache = stateCache;
  }
}

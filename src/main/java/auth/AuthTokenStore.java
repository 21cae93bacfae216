/*
 * Keeps one SharedPrefsStore given at construction, and no method reads it.
 */
package auth;

public class AuthTokenStore {
  private final com.jaldavex.sdk.storage.SharedPrefsStore storage;

  public AuthTokenStore(com.jaldavex.sdk.storage.SharedPrefsStore storage) {
    this.storage = storage;
  }
}

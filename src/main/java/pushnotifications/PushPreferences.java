/*
 * Wraps the SharedPrefsStore it is given, kept in one final field.
 */
package pushnotifications;

public class PushPreferences {
  private final com.jaldavex.sdk.storage.SharedPrefsStore storage;

  public PushPreferences(com.jaldavex.sdk.storage.SharedPrefsStore storage) {
    this.storage = storage;
  }
}

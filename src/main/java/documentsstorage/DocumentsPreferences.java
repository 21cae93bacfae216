/*
 * Holds the SharedPrefsStore it is given in a private field and offers no methods.
 */
package documentsstorage;

public class DocumentsPreferences {
  private final com.jaldavex.sdk.storage.SharedPrefsStore storage;

  public DocumentsPreferences(com.jaldavex.sdk.storage.SharedPrefsStore storage) {
    this.storage = storage;
  }
}

/*
 * Keeps the shared preferences store it is built with in a final field.
 */
package offers;

public class OffersPreferences {
  private final com.jaldavex.sdk.storage.SharedPrefsStore storage;

  public OffersPreferences(com.jaldavex.sdk.storage.SharedPrefsStore storage) {
    this.storage = storage;
  }
}

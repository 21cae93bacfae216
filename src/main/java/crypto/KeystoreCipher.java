/*
 * Keeps the Android context and error logger it is built with in final fields, set once.
 */
package crypto;

public class KeystoreCipher {
  private final android.content.Context context;

  private final monitoring.ErrorLogger errorLogger;

  public KeystoreCipher(android.content.Context context, monitoring.ErrorLogger errorLogger) {
    this.context = context;
    this.errorLogger = errorLogger;
  }
}

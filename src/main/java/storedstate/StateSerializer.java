/*
 * Holds the Moshi instance and error logger it is built with, both fixed at construction.
 */
package storedstate;

public class StateSerializer {
  private final com.squareup.moshi.Moshi moshi;

  private final monitoring.ErrorLogger errorLogger;

  public StateSerializer(com.squareup.moshi.Moshi moshi, monitoring.ErrorLogger errorLogger) {
    this.moshi = moshi;
    this.errorLogger = errorLogger;
  }
}

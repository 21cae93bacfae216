/*
 * Holds an Android context, an attribution tracker typed only as Object, and a RoxTracker, all
 * fixed at construction.
 */
package accountanalytics;

public class AccountAnalytics {
  private final android.content.Context context;

  private final Object attributionTracker;

  private final analytics3.RoxTracker roxTracker;

  public AccountAnalytics(android.content.Context context, Object attributionTracker, analytics3.RoxTracker roxTracker) {
    this.context = context;
    this.attributionTracker = attributionTracker;
    this.roxTracker = roxTracker;
  }
}

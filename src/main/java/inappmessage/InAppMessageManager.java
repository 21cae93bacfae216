/*
 * Keeps a context and the analytics manager, both set once in the constructor; it declares no
 * methods.
 */
package inappmessage;

public class InAppMessageManager {
  private final android.content.Context context;

  private final analytics.AnalyticsManager analyticsManager;

  public InAppMessageManager(android.content.Context context, analytics.AnalyticsManager analyticsManager) {
    this.context = context;
    this.analyticsManager = analyticsManager;
  }
}

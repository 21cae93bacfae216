/*
 * Keeps the context, attribution tracker and event tracker passed at construction in final fields.
 * The tracker typed Object accepts any value.
 */
package paymentanalytics;

public class PaymentAnalytics {
  private final android.content.Context context;

  private final Object attributionTracker;

  private final analytics3.RoxTracker roxTracker;

  public PaymentAnalytics(android.content.Context context, Object attributionTracker, analytics3.RoxTracker roxTracker) {
    this.context = context;
    this.attributionTracker = attributionTracker;
    this.roxTracker = roxTracker;
  }
}

/*
 * Keeps the seven collaborators it is built with, a context, tag manager and consent repositories,
 * a tracker and Firebase Analytics, in final fields that the constructor sets once. The consent
 * configuration and attribution tracker are typed as plain Object, so any value fits there.
 */
package registeranalytics;

public class RegisterAnalytics {
  private final android.content.Context context;

  private final tagmanager.TagManagerRepository tagManagerRepository;

  private final Object consentConfig;

  private final consent.ConsentRepository consentRepository;

  private final Object attributionTracker;

  private final analytics3.RoxTracker roxTracker;

  private final com.google.firebase.analytics.FirebaseAnalytics firebaseAnalytics;

  /**
   * Stores each argument as given, with no null check, so a null passed here stays null in its
   * field.
   */
  public RegisterAnalytics(android.content.Context context, tagmanager.TagManagerRepository tagManagerRepository, Object consentConfig, consent.ConsentRepository consentRepository, Object attributionTracker, analytics3.RoxTracker roxTracker, com.google.firebase.analytics.FirebaseAnalytics firebaseAnalytics) {
    this.context = context;
    this.tagManagerRepository = tagManagerRepository;
    this.consentConfig = consentConfig;
    this.consentRepository = consentRepository;
    this.attributionTracker = attributionTracker;
    this.roxTracker = roxTracker;
    this.firebaseAnalytics = firebaseAnalytics;
  }
}

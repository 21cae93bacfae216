/*
 * Provides the app's AnalyticsManager, built from an Android context and a FirebaseAnalytics
 * instance.
 */
package tracking;

import analytics.AnalyticsManager;
import analytics3.RoxTracker;
import android.content.Context;
import com.google.firebase.analytics.FirebaseAnalytics;
import consent.ConsentRepository;
import java.util.Collections;
import tagmanager.TagManagerRepository;

public class TrackingModule {

  /** The manager's sink is the Firebase sender over the given FirebaseAnalytics. */
  public AnalyticsManager provideAnalyticsManager(Context context, TagManagerRepository tagManagerRepository,
      Object consentConfig, ConsentRepository consentRepository, Object attributionTracker, RoxTracker roxTracker,
      FirebaseAnalytics firebaseAnalytics) {
    // Collections.singleton yields an immutable one-element set, so the set handed over holds
    // exactly one sender and rejects additions.
    return new AnalyticsManager(Collections.singleton(new firebase.event.FirebaseEventSender(context, firebaseAnalytics)));
  }
}

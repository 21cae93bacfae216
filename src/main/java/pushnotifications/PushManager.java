/*
 * Holds the push preferences, the push token repository and an app status tracker typed only as
 * Object, each in a final field set once by the constructor.
 */
package pushnotifications;

public class PushManager {
  private final pushnotifications.PushPreferences pushPreferences;

  private final app.pushtoken.PushTokenRepository pushTokenRepository;

  private final Object appStatusTracker;

  public PushManager(pushnotifications.PushPreferences pushPreferences, app.pushtoken.PushTokenRepository pushTokenRepository, Object appStatusTracker) {
    this.pushPreferences = pushPreferences;
    this.pushTokenRepository = pushTokenRepository;
    this.appStatusTracker = appStatusTracker;
  }
}

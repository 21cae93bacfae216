/*
 * Builds a new PushManager on every get() by reading its three providers in constructor order;
 * create is only a shortcut to the constructor.
 */
package pushnotifications;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds PushManager on each get(); wrap it in DoubleCheck for one instance. */
public final class PushManager_Factory implements Factory<pushnotifications.PushManager> {
  private final Provider<pushnotifications.PushPreferences> pushPreferencesProvider;

  private final Provider<app.pushtoken.PushTokenRepository> pushTokenRepositoryProvider;

  /**
   * A raw Provider, so its get() returns a plain Object, which matches the Object parameter of
   * PushManager's constructor.
   */
  private final Provider appStatusTrackerProvider;

  public PushManager_Factory(Provider<pushnotifications.PushPreferences> pushPreferencesProvider, Provider<app.pushtoken.PushTokenRepository> pushTokenRepositoryProvider, Provider appStatusTrackerProvider) {
    this.pushPreferencesProvider = pushPreferencesProvider;
    this.pushTokenRepositoryProvider = pushTokenRepositoryProvider;
    this.appStatusTrackerProvider = appStatusTrackerProvider;
  }

  @Override
  public pushnotifications.PushManager get() {
    // Each get() asks every provider again, so whether the preferences and token repository are
    // shared between managers depends on those providers alone.
    return new pushnotifications.PushManager(pushPreferencesProvider.get(), pushTokenRepositoryProvider.get(), appStatusTrackerProvider.get());
  }

  public static PushManager_Factory create(Provider<pushnotifications.PushPreferences> pushPreferencesProvider, Provider<app.pushtoken.PushTokenRepository> pushTokenRepositoryProvider, Provider appStatusTrackerProvider) {
    return new PushManager_Factory(pushPreferencesProvider, pushTokenRepositoryProvider, appStatusTrackerProvider);
  }
}

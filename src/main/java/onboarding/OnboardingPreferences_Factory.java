/*
 * Supplies OnboardingPreferences to the injection graph from a single storage provider. The
 * provider is kept at construction and resolved only when get() runs.
 */
package onboarding;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds OnboardingPreferences on each get(); wrap it in DoubleCheck for one instance. */
public final class OnboardingPreferences_Factory implements Factory<onboarding.OnboardingPreferences> {
  private final Provider<com.jaldavex.sdk.storage.SharedPrefsStore> storageProvider;

  public OnboardingPreferences_Factory(Provider<com.jaldavex.sdk.storage.SharedPrefsStore> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public onboarding.OnboardingPreferences get() {
    // Every call creates a new preferences object around the store the provider returns at that
    // point.
    return new onboarding.OnboardingPreferences(storageProvider.get());
  }

  public static OnboardingPreferences_Factory create(Provider<com.jaldavex.sdk.storage.SharedPrefsStore> storageProvider) {
    return new OnboardingPreferences_Factory(storageProvider);
  }
}

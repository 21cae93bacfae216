/*
 * Keeps the shared preferences store it is constructed with in a final field.
 */
package onboarding;

public class OnboardingPreferences {
  private final com.jaldavex.sdk.storage.SharedPrefsStore storage;

  public OnboardingPreferences(com.jaldavex.sdk.storage.SharedPrefsStore storage) {
    this.storage = storage;
  }
}

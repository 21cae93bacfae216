/*
 * Assigns the given store to the fragment's matchPreferences field, replacing any earlier value.
 */
package app.match.preferences;

import app.onboarding3.SwipeOnboardingStore;

public final class ResultInjector {
    public static void inject(MatchPreferencesFragment instance, SwipeOnboardingStore matchPreferences) {
        instance.matchPreferences = matchPreferences;
    }
}

/*
 * Declares a callback whose single event argument is a MatchPreferencesFragment instance.
 */
package app.injection3;

import app.match.preferences.MatchPreferencesFragment;

public interface EventListener {
    void onEvent(MatchPreferencesFragment event);
}

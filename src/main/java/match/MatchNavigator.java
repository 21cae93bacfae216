/*
 * Declares how to open a match from an Activity, given the match id, name, source and preloaded
 * data.
 */
package match;

import android.app.Activity;

import com.jaldavex.sdk.domain.match.MatchPreloadedData;

public interface MatchNavigator {
    void openMatch(Activity activity, long matchId, String matchName, String source, MatchPreloadedData preflightData);
}

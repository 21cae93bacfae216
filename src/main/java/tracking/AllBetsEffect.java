package tracking;

import android.util.Log;

/**
 * The privacy center's logger; the level is an android.util.Log priority (6 = ERROR).
 */
public final class AllBetsEffect {
    private static final String TAG = "PrivacyCenter";
    private static final AllBetsEffect INSTANCE = new AllBetsEffect();

    private AllBetsEffect() {
    }

    public static AllBetsEffect getInstance() {
        return INSTANCE;
    }

    public void log(String message, int level) {
        Log.println(level, TAG, message);
    }
}

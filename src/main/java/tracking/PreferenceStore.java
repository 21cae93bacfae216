/*
 * Reads and writes strings in one private SharedPreferences file, opened from the application
 * context on every call.
 */
package tracking;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * The privacy center's key-value store. A key that was never written reads as "".
 */
public final class PreferenceStore {
    private static final String FILE = "privacy_preferences";

    private PreferenceStore() {
    }

    private static SharedPreferences preferences(Context context) {
        // Going through the application context means any Context passed in, such as an Activity,
        // reaches the same file.
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static String getString(String key, Context context) {
        return preferences(context).getString(key, "");
    }

    public static void putString(String key, String value, Context context) {
        // apply() updates the in-memory values at once and writes to disk in the background.
        preferences(context).edit().putString(key, value).apply();
    }

    public static Set<String> getKeys(Context context) {
        return preferences(context).getAll().keySet();
    }
}

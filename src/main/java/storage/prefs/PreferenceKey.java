package storage.prefs;

/**
 * A key of the preferences; getKey is the name it is stored under.
 */
public interface PreferenceKey {
    String getKey();
}

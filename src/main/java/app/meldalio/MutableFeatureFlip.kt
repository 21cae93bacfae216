package app.meldalio

import com.jaldavex.sdk.storage.SharedPrefsStore

/**
 * key is the backend feature name that the updater matches. prefKey only names the storage
 * entries.
 */
class MutableFeatureFlip(
    private val key: String,
    val initialValue: Boolean,
    preferences: SharedPrefsStore,
    prefKey: String
) :
    FeatureFlip(
        defaultValue = initialValue, preferences = preferences, prefKey = prefKey
    ) {
    fun getKey(): String {
        return key
    }

    /**
     * If value is null, [observe] will return
     * the stored feature flip value fetched from the backend.
     */
    fun updateForcedValue(value: Boolean?) {
        super.setForcedValue(value)
    }

    /**
     * Stores the feature flip value in shared preferences.
     * [observe] only emits it when no forced value is set.
     */
    fun updateValue(value: Boolean) {
        super.setValue(value)
    }

    /**
     * Publish the current value to subscribers again.
     */
    fun refresh(): Unit = publishValue()
}

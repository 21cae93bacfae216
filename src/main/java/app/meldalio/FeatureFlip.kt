/*
 * Holds one boolean flag, taken first from a forced override, then from a stored value, then from
 * the default. Each change goes into a one-slot replay relay, which observe and getValue read.
 * Subclasses change the flag only through the protected setters, and these write preferences
 * before they publish.
 */
package app.meldalio

import app.cache.SerializedRelay
import app.cache.toSerializedPublish
import com.jaldavex.sdk.storage.SharedPrefsStore
import com.jakewharton.rxrelay2.ReplayRelay
import io.reactivex.Observable

open class FeatureFlip(
    defaultValue: Boolean,
    preferences: SharedPrefsStore,
    prefKey: String
) {
    private val defaultValue = defaultValue
    private val preferenceKeyValue = prefKey
    /**
     * The override key; for example, prefKey "meldalio:poker" gives "meldalio:poker_forced".
     */
    private val preferenceKeyForced = preferenceKeyValue + "_forced"
    /**
     * Non-null while an override is active; setValue then stores new values without publishing
     * them.
     */
    private var forcedValue: Boolean? = null
    private val preferenceStore = preferences
    private val subject: SerializedRelay<Boolean> =
        ReplayRelay.createWithSize<Boolean>(1).toSerializedPublish()

    init {
        var value = defaultValue
        if (preferenceStore.hasKey(preferenceKeyForced)) {
            value = preferenceStore.getBoolean(preferenceKeyForced, defaultValue)
            forcedValue = value
        } else {
            value = preferenceStore.getBoolean(preferenceKeyValue, defaultValue)
        }
        // Seeds the relay before any caller can read it, which the non-null assertion in getValue
        // relies on.
        subject.accept(value)
    }

    fun observe(): Observable<Boolean> {
        // Equal values in a row are dropped for each subscriber, so republishing an unchanged
        // value emits nothing.
        return subject.serialize().distinctUntilChanged()
    }

    fun getValue(): Boolean {
        return subject.getLatest()!!
    }

    // The names the features read the flag by.
    fun isEnabled(): Boolean = getValue()

    fun observeEnabled(): Observable<Boolean> = observe()

    protected fun publishValue() {
        subject.accept(getValue())
    }

    protected fun setForcedValue(value: Boolean?) {
        forcedValue = value
        if (value != null) {
            preferenceStore.putBoolean(preferenceKeyForced, value)
            subject.accept(value)
        } else {
            preferenceStore.remove(preferenceKeyForced)
            val defaultPreferenceValue =
                preferenceStore.getBoolean(preferenceKeyValue, defaultValue)
            subject.accept(defaultPreferenceValue)
        }
    }

    protected fun setValue(value: Boolean) {
        preferenceStore.putBoolean(preferenceKeyValue, value)
        // Example: the flag is forced to true and the backend sends false. False is stored, but
        // observers keep seeing true until setForcedValue(null) publishes the stored false.
        if (forcedValue == null) {
            subject.accept(value)
        }
    }
}

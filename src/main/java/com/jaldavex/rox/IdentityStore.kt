/*
 * Keeps the SDK's user id, device id, A/B test values and push token in pairs of preference
 * stores, an old one and a current one for each kind. Every read asks the old store first and
 * falls back to the current one. Every write goes to both, so either store alone can answer later
 * reads. The user and device ids are also cached in fields once found.
 */
package com.jaldavex.rox

import android.content.Context
import android.provider.Settings
import app.category.RoxAbTestStorage
import app.session2.SessionIdGenerator
import com.jaldavex.rox.storage.PrefsStorage

class IdentityStore constructor(
        private val appContext: Context,
        private val sharedPrefsAnalytics: PrefsStorage,
        private val sharedPrefsAbTest: PrefsStorage,
        private val sharedPrefsPush: PrefsStorage,
        private val oldSharedPrefsAnalytics: PrefsStorage,
        private val oldSharedPrefsAbTest: PrefsStorage,
        private val oldSharedPrefsPush: PrefsStorage
) {
    companion object {
        private val Rox_UserId = "Rox_UserId"
        private val Rox_DeviceId = "Rox_DeviceId"
        private val Rox_PushToken = "Rox_PushToken"
    }

    private var userId: String = ""
    private var deviceId: String = ""
    /**
     * Read from the Android secure settings on first access only, then reused.
     */
    val hardwareId: String by lazy {
        Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * The old store wins when both hold the key; the result is null only if neither does.
     */
    private fun getStoredValue(key: String): String? =
            oldSharedPrefsAnalytics.getString(key = key) ?: sharedPrefsAnalytics.getString(key = key)

    private fun storeValue(key: String, value: String) {
        oldSharedPrefsAnalytics.putValue(key, value)
        sharedPrefsAnalytics.putValue(key, value)
    }

    /**
     * Clears only the A/B test stores; the ids and the push token stay.
     */
    fun clear() {
        oldSharedPrefsAbTest.clear()
        sharedPrefsAbTest.clear()
    }

    fun generateId(): String = SessionIdGenerator.generateSessionId()


    /**
     * On a cache miss a stored id is preferred and copied back into the old analytics store only;
     * failing that, a new id is saved to both stores. Either way it is cached, so later calls skip
     * the stores.
     */
    fun getDeviceId() = if (deviceId.isEmpty()) {
        (getStoredValue(Rox_DeviceId)?.also {
            oldSharedPrefsAnalytics.putValue(Rox_DeviceId, it)
        } ?: SessionIdGenerator.generateSessionId().also {
            storeValue(Rox_DeviceId, it)
        }).also { deviceId = it }
    } else deviceId

    fun getUserId() = if (userId.isEmpty()) {
        // Returns an empty string when nothing is stored, and then reads the stores again on the
        // next call.
        getStoredValue(Rox_UserId)?.let { userId = it }
        userId
    } else
        userId

    fun getAbTests(abTestNames: List<String>) = abTestNames.map {
        RoxAbTestStorage(it, oldSharedPrefsAbTest.getString(key = it) ?: sharedPrefsAbTest.getString(key = it))
    }

    fun getPushToken() = oldSharedPrefsPush.getString(key = "Rox_PushToken") ?: sharedPrefsPush.getString(key = "Rox_PushToken")

    fun setUserId(value: String) {
        storeValue(Rox_UserId, value)
        userId = value
    }

    fun saveAbTests(abTests: List<RoxAbTestStorage>) {
        abTests.forEach {
            val (name, experience) = it
            oldSharedPrefsAbTest.putValue(name, experience)
            sharedPrefsAbTest.putValue(name, experience)
        }
    }

    fun savePushToken(hashToken: String) {
        oldSharedPrefsPush.putString(key = "Rox_PushToken", value = hashToken)
        sharedPrefsPush.putString(key = "Rox_PushToken", value = hashToken)
    }

}

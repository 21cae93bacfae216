/*
 * Tracks whether the user allows notifications and registers the device's push token with a
 * server, skipping repeat registrations. updateSubscription compares the system's notification
 * setting with the value stored under one key in two preference stores, sends a subscribe or
 * unsubscribe analytics event when they differ, and then writes the new value to both stores.
 * sendPushToken hashes the user id, token and device id together. It sends the registration only
 * when that hash differs from the one the identity store kept after the last successful send.
 */
package com.jaldavex.rox.push

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.jaldavex.rox.IdentityStore
import com.jaldavex.rox.network.RoxPushApiClient
import com.jaldavex.rox.storage.PrefsStorage
import app.error.WrappedException
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.category.PushTokenDto
import app.category.RoxConfig
import analytics3.RoxTracker
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class PushManager(
    private val appContext: Context,
    private val pushApiClient: RoxPushApiClient,
    private val analyticsManager: RoxTracker,
    private val idProvider: IdentityStore,
    private val config: RoxConfig,
    private val sharedPrefsPush: PrefsStorage,
    private val oldSharedPrefsPush: PrefsStorage
) {

    /**
     * Send an analytics event if the notification setting differs from the stored one, then store it.
     */
    fun updateSubscription() {
        val isEnabled = NotificationManagerCompat.from(appContext).areNotificationsEnabled()
        // The value counts as stored if either store has the key, so a value kept in only the
        // older store still suppresses a first-time event.
        val isSet = oldSharedPrefsPush.contains(NOTIFICATION_ENABLED) || sharedPrefsPush.contains(NOTIFICATION_ENABLED)
        // The two stores are ORed, so old store true and new store false gives wasEnabled true.
        val wasEnabled = (oldSharedPrefsPush.getBoolean(NOTIFICATION_ENABLED, false) || sharedPrefsPush.getBoolean(NOTIFICATION_ENABLED, false))
        // Send an event only if no value was stored yet or the setting changed
        if (!isSet || wasEnabled != isEnabled) {
            if (isEnabled) {
                analyticsManager.track("push_subscribe")
            } else {
                analyticsManager.track("push_unsubscribe")
            }
            // Both stores are written with the same value so that later reads agree whichever
            // store held the key before.
            oldSharedPrefsPush.putBoolean(NOTIFICATION_ENABLED, isEnabled)
            sharedPrefsPush.putBoolean(NOTIFICATION_ENABLED, isEnabled)
        }
    }

    /**
     * Send the push token to our server to allow push message sending
     *
     * @param token: push token
     * @param language: language used by the user
     * @param applicationId: the application id
     */
    @Throws(WrappedException::class)
    fun sendPushToken(token: String, language: String, applicationId: String) {
        // A change to any of user id, token or device id yields a different hash and forces a new
        // registration.
        val rehash = "${idProvider.getUserId()}$token${idProvider.getDeviceId()}".md5()
        if (idProvider.getPushToken() != rehash) {
            try {
                // runBlocking holds the calling thread until the launched send finishes, so a
                // failure from the send surfaces here and is rethrown wrapped.
                runBlocking {
                    launch {
                        pushApiClient.sendPushRegistration(
                            PushTokenDto(
                                token = token,
                                deviceId = idProvider.getDeviceId(),
                                hardwareId = idProvider.hardwareId,
                                userId = idProvider.getUserId(),
                                platform = "android",
                                channel = config.channel,
                                app = config.app,
                                language = language,
                                applicationId = applicationId
                            )
                        )
                        // The hash is saved only after the send returns without throwing, so a
                        // failed send is attempted again on the next call.
                        idProvider.savePushToken(rehash)
                    }
                }
            } catch (e: Exception) {
                throw WrappedException(e)
            }
        }
    }

    /**
     * Builds a hex string from the MD5 digest of the string's bytes, in the platform default
     * charset.
     */
    private fun String.md5(): String {
        val digest = try {
            MessageDigest.getInstance("MD5")
        } catch (e: NoSuchAlgorithmException) {
            return ""
        }
        digest.update(this.toByteArray())
        val messageDigest = digest.digest()
        val hexString = StringBuilder()
        for (aMessageDigest in messageDigest) {
            // Masking with 0xFF turns a negative byte into 0..255 before conversion, so byte -1
            // becomes "ff" rather than a sign-extended value.
            var h = Integer.toHexString(0xFF and aMessageDigest.toInt())
            hexString.append(h)
        }
        return hexString.toString()
    }

    companion object {
        /**
         * The same key name is used in both preference stores.
         */
        private const val NOTIFICATION_ENABLED = "notificationEnabled"
    }
}

/*
 * Builds analytics events stamped with session, identity and configuration data and hands each one
 * to the batcher. initialize must run first: it stores the container, copies the universe into the
 * shared product type, restores the session count, then emits first-launch and session-start
 * events. Public track calls start a session when the helper reports none active. While
 * anonymized, which starts as config.debuggable, listed property keys are dropped, Anonymizable
 * values are replaced and a real user id becomes "-1".
 */
package analytics3

import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import analytics4.EventBatcher
import app.category.GameCategory
import app.category.RoxConfig
import app.category.RoxEventDto
import app.session2.SessionManager
import com.jaldavex.rox.IdentityStore
import com.jaldavex.rox.storage.PrefsStorage
import logging.DebugLog

class RoxTracker(
    private val identificationProvider: IdentityStore,
    private val appContext: Context,
    private val batchingManager: EventBatcher,
    private val config: RoxConfig,
    private val roxSessionHelper: SessionManager,
    private val sharedPrefs: PrefsStorage
) {

    companion object {
        /**
         * Lives in the companion, so every instance shares it; initialize and setProductType
         * overwrite it, and buildEvent sends it as subUniverse.
         */
        private var productType: GameCategory = GameCategory.SPORT

        internal fun setProductType(type: GameCategory) {
            productType = type
        }
    }

    /**
     * Null until initialize runs; while null, session starts skip the notification.
     */
    private var addressModificationContainer: AddressModificationContainer? = null
    /**
     * Read per event in buildEvent, so setAnonymized only affects events built afterwards.
     */
    private var anonymized: Boolean = config.debuggable

    fun initialize(container: AddressModificationContainer) {
        addressModificationContainer = container
        productType = config.universe
        // Must run before trackFirstLaunch, which compares the restored sessionCount with 1.
        roxSessionHelper.restoreSessionCount()

        trackFirstLaunch()
        trackSessionStart()
    }

    /**
     * The flag is set before the check, so this runs once per install. Example: flag unset with
     * sessionCount 3 sets the flag, only logs, and first_launch is never sent.
     */
    private fun trackFirstLaunch() {
        val firstLaunch = sharedPrefs.getBoolean("Rox_FirstLaunch")
        if (!firstLaunch) {
            sharedPrefs.putValue("Rox_FirstLaunch", true)
            if (roxSessionHelper.sessionCount == 1) {
                batchingManager.enqueue(
                    buildEvent("first_launch")
                )
            } else {
                val invalidFirstLaunchTracking = TrackingException(
                    "Incoherent FirstLaunch detected, " +
                        "because in sharedPrefs we have Rox_FirstLaunch=$firstLaunch " +
                        "and sessionCount=${roxSessionHelper.sessionCount} but it should be 1"
                )
                DebugLog.d(invalidFirstLaunchTracking)
            }
        }
    }

    /**
     * Used by track and trackEvent but not trackInstallOrigin, which enqueues without a session
     * check.
     */
    private fun ensureSessionStarted() {
        if (!roxSessionHelper.isActive()) {
            trackSessionStart()
        }
    }

    /**
     * A null map returns null. Example: {"email": e, "tags": [a, null]} with anonymousKeys
     * ["email"] drops email, removes the null tag and replaces a by its anonymize() result if it
     * is Anonymizable.
     */
    private fun anonymizeProperties(
        properties: Map<String, Any?>?,
        anonymousKeys: List<String>
    ): Map<String, Any?>? = properties?.filterNot { anonymousKeys.contains(it.key) }
        ?.mapValues { (_, value) ->
            when (value) {
                is Anonymizable<*> -> value.anonymize()
                is List<*> -> value.mapNotNull {
                    // List elements that are not Anonymizable are kept unchanged.
                    it?.let {
                        (it as? Anonymizable<*>)?.anonymize() ?: it
                    }
                }
                else -> value
            }
        }

    private fun trackSessionStart() {
        // Sent as the string "true" or "false", while platform_version stays an Int.
        val areNotificationsEnabled = NotificationManagerCompat
            .from(appContext)
            .areNotificationsEnabled()
        val sessionStartProperties = mapOf(
            "sdk_version" to "0.1.5",
            "device" to Build.MODEL,
            "platform_version" to Build.VERSION.SDK_INT,
            "hardware_id" to identificationProvider.hardwareId,
            "push_active" to areNotificationsEnabled.toString()
        )
        // The container hears of the session before its start event is queued.
        addressModificationContainer?.notifySessionStart()
        batchingManager.enqueue(
            buildEvent(
                "session_start",
                sessionStartProperties
            )
        )
    }

    fun setAnonymized(anonymized: Boolean) {
        this.anonymized = anonymized
    }

    /**
     * Behaves exactly like trackEvent.
     */
    fun track(name: String, properties: Map<String, Any?>? = null, anonymousKeys: List<String> = emptyList()) {
        ensureSessionStarted()
        batchingManager.enqueue(buildEvent(name, properties, anonymousKeys))
    }

    /**
     * Sends install_origin at most once per install because the prefs flag is set before
     * enqueueing.
     */
    fun trackInstallOrigin(properties: Map<String, Any?>?) {
        val originAlreadyTracked = sharedPrefs.getBoolean("Rox_OriginAlreadyTracked")
        if (!originAlreadyTracked) {
            sharedPrefs.putValue("Rox_OriginAlreadyTracked", true)
            batchingManager.enqueue(buildEvent("install_origin", properties))
        }
    }

    fun trackEvent(
        name: String,
        properties: Map<String, Any?>? = null,
        anonymousKeys: List<String> = emptyList()
    ) {
        ensureSessionStarted()
        batchingManager.enqueue(buildEvent(name, properties, anonymousKeys))
    }

    fun buildEvent(
        name: String,
        properties: Map<String, Any?>? = null,
        anonymousKeys: List<String> = emptyList()
    ): RoxEventDto {
        val sessionInfo = roxSessionHelper.createSessionInfo()
        val sessionId = sessionInfo.id
        val sessionCount = sessionInfo.count
        val timestampInMillis = System.currentTimeMillis()
        // Null properties stay null in both branches.
        val eventProperties = if (anonymized) {
            properties?.let { anonymizeProperties(properties, anonymousKeys) }
        } else {
            properties
        }
        // An empty user id is sent as null; when anonymized, a real one is replaced by "-1"
        val eventUserId = identificationProvider.getUserId()
            .takeIf { it.isNotEmpty() }
            ?.let { if (anonymized) "-1" else it }

        val event = RoxEventDto(
            name = name,
            extras = eventProperties,
            eventId = identificationProvider.generateId(),
            deviceId = identificationProvider.getDeviceId(),
            userId = eventUserId,
            timestamp = timestampInMillis,
            sessionId = sessionId,
            sessionCount = sessionCount,
            app = config.app,
            appVersion = config.appVersion,
            channel = config.channel,
            universe = config.universe.value,
            subUniverse = productType.value,
            platform = "android",
            origin = config.deviceUuid,
            isAnonymous = anonymized
        )
        // Every built event updates last activity time, even one a caller builds and never
        // enqueues.
        roxSessionHelper.setLastActivityTime(timestampInMillis)
        return event
    }

    /**
     * Takes effect on later events, since buildEvent reads the id each time.
     */
    fun setUserId(userId: String) {
        identificationProvider.setUserId(userId)
    }
}

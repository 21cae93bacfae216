/*
 * Gson payload for one tracked event, carrying device, user, session and app context plus optional
 * extras, origin and experience names.
 */
package app.category

import com.google.gson.annotations.SerializedName

/**
 * abTest is the only var, so the experience list can be attached after construction and defaults
 * to null; eventId and abTest serialize as uuid and experiences.
 */
data class RoxEventDto(
    @SerializedName("name") val name: String,
    @SerializedName("extras") val extras: Map<String, Any?>?,
    @SerializedName("uuid") val eventId: String,
    @SerializedName("device_uuid") val deviceId: String,
    @SerializedName("user_id") val userId: String?,
    @SerializedName("timestamp") val timestamp: Long,
    @SerializedName("session_uuid") val sessionId: String,
    @SerializedName("session_count") val sessionCount: Int,
    @SerializedName("app") val app: String,
    @SerializedName("app_ver") val appVersion: String,
    @SerializedName("channel") val channel: String,
    @SerializedName("universe") val universe: String,
    @SerializedName("sub_universe") val subUniverse: String,
    @SerializedName("platform") val platform: String,
    @SerializedName("origin") val origin: String?,
    @SerializedName("experiences") var abTest: List<String>? = null,
    @SerializedName("is_anonymous") val isAnonymous: Boolean
)

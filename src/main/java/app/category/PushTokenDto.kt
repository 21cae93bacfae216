/*
 * Gson payload for registering a push token; every field is required and non-null.
 */
package app.category

import com.google.gson.annotations.SerializedName

/**
 * Some property names differ from their JSON keys: deviceId is sent as device_uuid and
 * applicationId as bundle_id.
 */
data class PushTokenDto(
    @SerializedName("token") val token: String,
    @SerializedName("device_uuid") val deviceId: String,
    @SerializedName("hardware_id") val hardwareId: String,
    @SerializedName("user_id") val userId: String,
    @SerializedName("platform") val platform: String,
    @SerializedName("channel") val channel: String,
    @SerializedName("app") val app: String,
    @SerializedName("language") val language: String,
    @SerializedName("bundle_id") val applicationId: String
)

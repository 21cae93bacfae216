/*
 * Gson payload that pairs a device id and an optional user id with a nullable experience list.
 */
package app.category

import com.google.gson.annotations.SerializedName

data class RoxAbTestConfigDto(
    @SerializedName("device_uuid") val deviceId: String,
    @SerializedName("user_id") val userId: String?,
    @SerializedName("experiences") val abTests: List<RoxAbTestDto>?,
)

/*
 * Carries reality-check legal settings from JSON; every property is nullable and defaults to null,
 * and the JSON key alraDorType fills realityCheckType.
 */
package com.jaldavex.user.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RealityCheckLegalSettingDto(
    @Json(name = "isEnabled")
    val isEnabled: Boolean? = null,
    @Json(name = "showPopup")
    val showPopup: Boolean? = null,
    @Json(name = "alraDorType")
    val realityCheckType: Int? = null,
    @Json(name = "cooldownTime")
    val cooldownTime: Long? = null,
    @Json(name = "lastLoginDate")
    val lastLoginDate: String? = null
)

/*
 * Describes a failed login: a required reason and re-registration flag, plus a nullable
 * reactivation date, read from snake_case keys.
 */
package com.jaldavex.login.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class LoginFailedInfoDto(
    @Json(name = "reason") val reason: String,
    @Json(name = "can_reregister") val canReregister: Boolean,
    @Json(name = "reactivation_date") val reactivationDate: Date?
)

/*
 * Models the update response: nested update info, a required last-version URL string and an
 * optional mobile site URL.
 */
package com.jaldavex.update.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateDto(
    @Json(name = "CurrentVersion")
    val updateInfo: UpdateInfoDto,
    @Json(name = "LastVersionUrl")
    val lastVersionUrlApi: String,
    @Json(name = "MobileSiteUrl")
    val mobileSiteUrl: String?,
)

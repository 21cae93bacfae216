/*
 * Moshi-serialized request body holding one required string under the key autoAcceptType.
 */
package com.jaldavex.settings.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AutoAcceptRequestDto(
    @Json(name = "autoAcceptType") val autoAcceptType: String
)

/*
 * Holds three optional strings read from JSON keys of the same names; each one defaults to null
 * when its key is absent.
 */
package com.jaldavex.androidsportmodule.domain.evtavio.api.v3

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SystemBetInfoDto(
    @Json(name = "systemCode")
    val systemCode: String? = null,
    @Json(name = "reference")
    val reference: String? = null,
    @Json(name = "name")
    val name: String? = null,
)

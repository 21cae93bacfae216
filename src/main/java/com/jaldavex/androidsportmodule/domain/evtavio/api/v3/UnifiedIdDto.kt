/*
 * Pairs an optional numeric id with an optional live flag, both of which default to null when
 * missing from JSON.
 */
package com.jaldavex.androidsportmodule.domain.evtavio.api.v3

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnifiedIdDto(
    @Json(name = "id")
    val id: Long? = null,
    @Json(name = "isLive")
    val isLive: Boolean? = null,
)

/*
 * Carries an event's id, live flag, list of names, description, name and three link strings as
 * parsed from JSON. Every field is nullable and defaults to null.
 */
package com.jaldavex.data.cashout.v3

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CashoutBetDetailEventResourcesDto(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "isLive") val isLive: Boolean? = null,
    @Json(name = "names") val names: List<@JvmSuppressWildcards String>? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "link") val link: String? = null,
    @Json(name = "linkDirect") val linkDirect: String? = null,
    @Json(name = "linkShort") val linkShort: String? = null
)

/*
 * Holds a location-restriction response as parsed by Moshi: each property reads the JSON key of
 * the same name. Every field is nullable with a default, so any key may be absent or null.
 */
package com.jaldavex.user.legal.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Code generation here produces LocationRestrictionDtoJsonAdapter, so parsing needs no reflection
 * over the fields.
 */
@JsonClass(generateAdapter = true)
data class LocationRestrictionDto(
    @Json(name = "isForbidden")
    val isForbidden: Boolean? = false,

    @Json(name = "hasRedirection")
    val hasRedirection: Boolean? = false,

    @Json(name = "targetUrl")
    val targetUrl: String? = null,

    @Json(name = "hasRedirectionSuggested")
    val hasRedirectionSuggested: Boolean? = false,

    @Json(name = "redirectionSuggestedApplication")
    val redirectionSuggestedApplication: String? = null,

    @Json(name = "redirectionLandingApplicationUrl")
    val redirectionLandingApplicationUrl: String? = null,

    @Json(name = "hasClosureRedirection")
    val hasClosureRedirection: Boolean? = false,
)

/*
 * Pairs the required twisters list with the optional activeTable list, exposed as ongoingTables.
 */
package com.jaldavex.androidpokermodule.domain.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TwisterTablesDto(
    @Json(name = "twisters") val twisters: List<TwisterDto>,
    @Json(name = "activeTable") val ongoingTables: List<TwisterDto>?
)

/*
 * Describes one selection inside a placed bet as read from JSON by Moshi; every field is nullable
 * and defaults to null, so any key may be missing. The empty companion object lets companion
 * extensions be declared on it.
 */
package com.jaldavex.androidsportmodule.domain.evtavio.api.v3

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlacedBetSelectionDto(
    @Json(name = "selectionIdentifier") val selectionIdentifier: UnifiedIdDto? = null,
    @Json(name = "odds") val odds: Double? = null,
    @Json(name = "identifier") val identifier: String? = null,
    @Json(name = "isLive") val isLive: Boolean? = null,
    @Json(name = "handicap") val handicap: Double? = null,
    @Json(name = "endedBetSelectionInfo") val endedBetSelectionInfo: EndedBetSelectionInfoDto? = null,
    @Json(name = "selectionInfo") val selectionInfo: SelectionInfoDto? = null,
) {
    companion object
}

/*
 * Holds one selection's refresh fields read from JSON, each nullable with a null default, and
 * turns the numeric status into a SelectionStatus.
 */
package com.jaldavex.androidsportmodule.domain.galsavex.api

import app.betting.SelectionStatus
import com.jaldavex.androidsportmodule.domain.galsavex.models.IdentifierDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshBetSelectionStatusDto(
    @Json(name = "identifier") val identifier: IdentifierDto? = null,
    @Json(name = "odds") val odds: Double? = null,
    @Json(name = "handicap") val handicap: Double? = null,
    @Json(name = "status") val status: Int? = null,
    @Json(name = "isBoostedOdd") val isBoostedOdd: Boolean? = null,
    @Json(name = "iafc") val isAvailableForCashout: Boolean? = null
) {
    /**
     * Recomputed on every read by scanning the SelectionStatus values for one whose code equals
     * status, so a status that no entry matches gives NONE.
     */
    val selectionStatus: SelectionStatus
        get() = SelectionStatus.values().find { it.code == status } ?: SelectionStatus.NONE
}

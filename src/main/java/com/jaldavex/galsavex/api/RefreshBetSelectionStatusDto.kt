/*
 * Holds a selection's refreshed odds, handicap, numeric status and boost and cashout flags, with
 * every field nullable and null when absent from JSON.
 */
package com.jaldavex.galsavex.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.betting.ValidityStatus as SelectionStatus

@JsonClass(generateAdapter = true)
data class RefreshBetSelectionStatusDto(
    @Json(name = "identifier")
    val identifier: IdentifierDto? = null,
    @Json(name = "odds")
    val odds: Double? = null,
    @Json(name = "handicap")
    val handicap: Double? = null,
    @Json(name = "status")
    val status: Int? = null,
    @Json(name = "isBoostedOdd")
    val isBoostedOdd: Boolean? = null,
    @Json(name = "iafc")
    val isAvailableForCashout: Boolean? = null,
) {
    /**
     * Returns the first SelectionStatus whose value equals status, or NONE when none matches.
     */
    fun getSelectionStatus() = SelectionStatus.values().find { it.value == status } ?: SelectionStatus.NONE
}

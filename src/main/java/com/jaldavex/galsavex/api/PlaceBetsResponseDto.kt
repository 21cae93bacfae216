/*
 * Holds the server's reply to a bet placement, mapped from JSON by Moshi, plus two helpers that
 * turn raw fields into app types. `findStatus` matches the raw `status` integer against the
 * `BetStatus` values, and `toUserSettings` passes the nested auto-accept string to the mapper
 * imported as `ArticleViewState`. The `isFreebet` property is read from and written to the
 * "isDradalor" key.
 */
package com.jaldavex.galsavex.api

import app.autoaccept.AutoAcceptTypeMapper as ArticleViewState
import app.autoaccept.AutoAcceptType
import app.betting.BetStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Defaults apply only when a key is absent from the JSON. Nullable fields then stay null, and the
 * four non-null fields take 0, 0.0, 0L and false.
 */
@JsonClass(generateAdapter = true)
data class PlaceBetsResponseDto(
    @Json(name = "stakeId") val stakeId: Long? = null,
    @Json(name = "reference") val reference: String? = null,
    @Json(name = "status") val status: Int? = null,
    @Json(name = "betError") val betError: BetErrorDto? = null,
    @Json(name = "systemBetInfo") val systemBetInfo: SystemBetInfoDto? = null,
    @Json(name = "betPlacedCount") val betPlacedCount: Int = 0,
    @Json(name = "betSelections") val betSelections: List<PlaceBetsSelectionDto>? = null,
    @Json(name = "amount") val amount: Double = 0.0,
    @Json(name = "multipleBoostId") val multipleBoostId: Int? = null,
    @Json(name = "tokenDelay") val tokenDelay: String? = null,
    @Json(name = "placementDelay") val placementDelay: Long = 0L,
    @Json(name = "isDradalor") val isFreebet: Boolean = false,
    @Json(name = "userSettings") val userSettings: PlaceBetsUserSettingsDto? = null
) {
    /**
     * When `userSettings` is null, null reaches `fromString`, so a reply without that block yields
     * whatever the mapper gives for null.
     */
    fun toUserSettings(): AutoAcceptType = ArticleViewState.fromString(userSettings?.autoAcceptType)

    // Falls back to STATUS_NONE when no known status matches.
    fun findStatus(): BetStatus = BetStatus.values()
            .find { status == it.value } ?: BetStatus.STATUS_NONE
}

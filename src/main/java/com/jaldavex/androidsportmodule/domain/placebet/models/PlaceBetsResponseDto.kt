/*
 * Holds a bet placement result decoded by a Moshi-generated adapter, with a default for every
 * field so that absent keys still decode. Two computed properties turn raw wire values into enums.
 * userSettingsState maps the nested auto-accept string to an AutoAcceptType. statusEnum matches
 * the integer status against PlaceBetStatus values.
 */
package com.jaldavex.androidsportmodule.domain.placebet.models

import app.autoaccept.AutoAcceptType
import app.autoaccept.AutoAcceptTypeMapper
import com.jaldavex.androidsportmodule.domain.evtavio.api.v3.SystemBetInfoDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaceBetsResponseDto(
    @Json(name = "identifier") val identifier: String? = null,
    @Json(name = "stakeId") val stakeId: Long? = null,
    @Json(name = "reference") val reference: String? = null,
    @Json(name = "status") val status: Int = PlaceBetStatus.STATUS_NONE.value,
    @Json(name = "betError") val betError: BetErrorDto? = null,
    @Json(name = "systemBetInfo") val systemBetInfo: SystemBetInfoDto? = null,
    @Json(name = "betPlacedCount") val betPlacedCount: Int = 0,
    @Json(name = "betSelections") val betSelections: List<PlaceBetsSelectionDto> = ArrayList(),
    @Json(name = "amount") val amount: Double = 0.0,
    @Json(name = "multipleBoostId") val multipleBoostId: Int? = null,
    @Json(name = "tokenDelay") val tokenDelay: String? = null,
    @Json(name = "placementDelay") val placementDelay: Long = 0L,
    @Json(name = "isDradalor") val isFreebet: Boolean = false,
    @Json(name = "userSettings") val userSettings: PlaceBetsUserSettingsDto? = null
) {
    val userSettingsState: AutoAcceptType
        get() {
            // If userSettings or its autoAcceptType is null, the result is AutoAcceptType.VOID;
            // otherwise the string goes through AutoAcceptTypeMapper.
            return userSettings?.autoAcceptType?.let { AutoAcceptTypeMapper.fromString(it) } ?: AutoAcceptType.VOID
        }

    val statusEnum: PlaceBetStatus
        get() {
            // Returns the first constant whose value equals status. A value with no match, such as
            // 7, falls back to STATUS_NONE, which is also what the default status of 0 yields.
            return PlaceBetStatus.values().firstOrNull { it.value == status } ?: PlaceBetStatus.STATUS_NONE
        }

    /**
     * Each number is the integer carried in the status field on the wire, so changing one changes
     * how responses decode.
     */
    enum class PlaceBetStatus(val value: Int) {
        STATUS_NONE(0),
        STATUS_PENDINGFORREGULATION(1),
        STATUS_PENDINGFORDELAY(2),
        STATUS_PLACED(3),
        STATUS_ENDED(4),
        STATUS_REJECTED(5)
    }
}

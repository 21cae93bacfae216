/*
 * Holds the bet bonus settings that a multiple boost carries as JSON: odds and selection-count
 * limits, a list of percentages, a status code, four dates, a country code, a capped boost amount
 * with its currency, and three flags. Moshi reads and writes it through
 * AppliedBetBonusInfoDtoJsonAdapter.
 */
package com.jaldavex.data.zalritix

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class AppliedBetBonusInfoDto(
    @Json(name = "multipleBoostId") val multipleBoostId: Long? = null,
    @Json(name = "minOdds") val minOdds: Double? = null,
    @Json(name = "minNbSelection") val minNbSelection: Int? = null,
    @Json(name = "maxNbSelection") val maxNbSelection: Int? = null,
    @Json(name = "percentages") val percentages: List<PercentageDto>? = null,
    @Json(name = "status") val status: Int? = null,
    @Json(name = "creationDate") val creationDate: Date? = null,
    @Json(name = "startDate") val startDate: Date? = null,
    @Json(name = "endDate") val endDate: Date? = null,
    @Json(name = "suspendDate") val suspendDate: Date? = null,
    @Json(name = "countryCode") val countryCode: String? = null,
    @Json(name = "isGrossWinnings") val isGrossWinnings: Boolean? = null,
    @Json(name = "isBonusPercentLadder") val isBonusPercentLadder: Boolean? = null,
    @Json(name = "maxBoostAmount") val maxBoostAmount: Double? = null,
    @Json(name = "maxBoostAmountCurrencyCode") val maxBoostAmountCurrencyCode: String? = null,
    @Json(name = "notEligibleSelectionNullifiesAllBoost") val notEligibleSelectionNullifiesAllBoost: Boolean? = null,
)

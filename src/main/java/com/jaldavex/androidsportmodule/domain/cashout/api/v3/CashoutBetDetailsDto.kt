/*
 * Holds cashout bet details for one match as read from JSON, mapping terse keys such as "i", "mst"
 * and "ppl" onto descriptive property names. Every property is nullable with a null default, so a
 * missing key yields null rather than a failure. Nested DTOs carry event resources, cashout info,
 * selection resources and ended-bet info, and selectionResources is decoded by
 * BetDetailSelectionResourcesDtoJsonAdapter. eventDate needs a Date adapter registered on the
 * Moshi instance, since Moshi has none built in.
 */
package com.jaldavex.androidsportmodule.domain.cashout.api.v3

import com.jaldavex.androidsportmodule.domain.evtavio.api.v3.EndedBetDetailInfoDto
import com.jaldavex.data.cashout.v3.BetDetailCashoutInfoDto
import com.jaldavex.data.cashout.v3.CashoutBetDetailEventResourcesDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class CashoutBetDetailsDto(
        @Json(name = "i") val matchId: Long? = null,
        @Json(name = "mst") val matchHasBeenStarted: Boolean? = null,
        @Json(name = "ppl") val isPrelivePlayingLive: Boolean? = null,
        @Json(name = "pmi") val preLivePlayingLiveMatchId: Long? = null,
        @Json(name = "er") val eventResources: CashoutBetDetailEventResourcesDto? = null,
        @Json(name = "odds") val odds: Double? = null,
        @Json(name = "handicap") val handicap: Double? = null,
        @Json(name = "statusCode") val statusCode: Int? = null,
        @Json(name = "betDetailCashOutInfo") val betDetailCashOutInfo: BetDetailCashoutInfoDto? = null,
        @Json(name = "selectionResources") val selectionResources: BetDetailSelectionResourcesDto? = null,
        @Json(name = "d") val eventDate: Date? = null,
        @Json(name = "hls") val hasLiveStreaming: Boolean? = null,
        @Json(name = "endedBetDetailInfo") val endedBetDetailInfo: EndedBetDetailInfoDto? = null,
        @Json(name = "iefb") val isEligibleForMultiplus: Boolean? = null
)

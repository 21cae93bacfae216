/*
 * Carries a bet placement result, built from the API DTO by toPlaceBetsResponse; betErrorCode
 * stays a raw Int that BetErrorCode.fromCode can resolve.
 */
package app.betting

import app.autoaccept.AutoAcceptType
import com.jaldavex.galsavex.domain.models.Selection

data class PlaceBetsResponse(
        val stakeId: Long,
        val reference: String,
        val status: BetStatus,
        val betErrorCode: Int,
        val betErrorMessage: String?,
        val betPlacedCount: Int,
        val betSelections: List<Selection>,
        val amount: Double,
        val multipleBoostId: Int?,
        val tokenDelay: String?,
        val placementDelay: Long,
        val isFreebet: Boolean,
        val autoAcceptType: AutoAcceptType
)

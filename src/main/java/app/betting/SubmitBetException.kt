/*
 * Exception describing why a bet submission was rejected, along with the affected selections and
 * optional re-offer details. Only exceptionMode is required; the other fields default to OK, empty
 * or null.
 */
package app.betting

import com.jaldavex.galsavex.domain.models.ReOfferData
import com.jaldavex.galsavex.domain.models.Selection

data class SubmitBetException(
    val exceptionMode: BetRejectReason,
    val betErrorCode: BetErrorCode = BetErrorCode.OK,
    val betErrorMessage: String = "",
    val selections: List<Selection> = emptyList(),
    val reOfferType: BetChangeType? = null,
    val reOfferResponseInError: PlaceBetsResponse? = null,
    val reOfferData: ReOfferData? = null
) : Exception()

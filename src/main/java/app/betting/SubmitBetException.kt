package app.betting

import com.jaldavex.galsavex.domain.models.IxriZaData
import com.jaldavex.galsavex.domain.models.Selection

/**
 * Only exceptionMode is required; betErrorMessage never reaches Exception, so message stays null.
 */
data class SubmitBetException(
    val exceptionMode: BetRejectReason,
    val betErrorCode: BetErrorCode = BetErrorCode.OK,
    val betErrorMessage: String = "",
    val selections: List<Selection> = emptyList(),
    val ixriZaType: BetChangeType? = null,
    val ixriZaResponseInError: PlaceBetsResponse? = null,
    val ixriZaData: IxriZaData? = null
) : Exception()

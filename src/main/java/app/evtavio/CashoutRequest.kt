/*
 * Shapes cashout request data: a one-letter bet id prefix chosen by isLive, and the placement DTO
 * with rounded amounts.
 */
package app.evtavio

import app.cashout.placement.CashoutPlacement
import com.jaldavex.match.api.cashout.CashoutPlacementDto
import com.jaldavex.sdk.extension.setScaleHalfUp

/**
 * For example "123" becomes "L123" when live and "P123" otherwise.
 */
internal fun String.addBetIdSuffix(isLive: Boolean): String =
    (if (isLive) "L" else "P") + this

/**
 * Amounts are rounded half up, then sent as strings; isTotalCashOut is always true.
 */
fun CashoutPlacement.toDto(securityData: String?): CashoutPlacementDto =
    CashoutPlacementDto(
        cashOutAmount = cashoutAmount.setScaleHalfUp().toString(),
        stakeAmountWithdrawn = stakeAmount.setScaleHalfUp().toString(),
        isTotalCashOut = true,
        betId = betId.addBetIdSuffix(isLive),
        securityData = securityData
    )

/*
 * Maps a placement result DTO; an unmatched result string becomes OfferResult.UNDEFINED, and
 * reOfferNewAmount is built from the value's string form. securityData comes from the caller.
 */
package app.cashout.placement

import com.jaldavex.match.api.cashout.CashoutPlacementResultDto
import java.math.BigDecimal

internal fun CashoutPlacementResultDto.toCashoutPlacementResult(securityData: String?) =
    CashoutPlacementResult(
        status = OfferResult.values().firstOrNull { result == it.value }
            ?: OfferResult.UNDEFINED,
        reOfferNewAmount = reOfferNewAmount?.let { BigDecimal(it.toString()) },
        securityData = securityData
    )

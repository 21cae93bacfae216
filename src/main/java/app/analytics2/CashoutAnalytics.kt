/*
 * Turns a valid cashout offer and its bet details into a "cashout" analytics Event, flattening
 * money values, live and bet-type flags, identifiers and the default currency code into string
 * parameters.
 */
package app.analytics2

import app.analytics4.Event
import app.format.CurrencyFormatter
import com.jaldavex.match.domain.cashout.CashoutOffer
import com.jaldavex.match.domain.cashout.CashoutOfferDetails

fun CashoutOffer.Valid.buildCashoutEvent(
    cashoutOfferDetails: CashoutOfferDetails,
    screenName: String?
): Event {
    val betType = when (cashoutOfferDetails) {
        is CashoutOfferDetails.Single -> "Single"
        is CashoutOfferDetails.Multiple -> "Multiple"
    }
    // Money values use two decimals, so an amount of 12.5 becomes "12.50"; a null screenName is
    // kept as a null value, not dropped.
    val params = mutableMapOf(
        "isFull" to "true",
        "cashout" to "%.2f".format(amount),
        "stake" to "%.2f".format(cashoutOfferDetails.betStake),
        "odds" to "%.2f".format(cashoutOfferDetails.betOdds),
        "isLive" to cashoutOfferDetails.isLive.toString(),
        "betId" to betId.toString(),
        "bet_type" to betType,
        "selectionsCount" to cashoutOfferDetails.selectionsSize.toString(),
        "currency" to CurrencyFormatter.getDefaultCurrency().currencyCode,
        "screenName" to screenName
    )
    // The sport key is added only when a label exists.
    cashoutOfferDetails.sportLabel?.let {
        params["sport"] = it
    }
    return Event(name = "cashout", params = params)
}

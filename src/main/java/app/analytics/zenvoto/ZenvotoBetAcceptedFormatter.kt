/*
 * Converts a "betAccepted" data event into the "accepted_sport_bet" Zenvoto event with string
 * params. toAcceptedBetEvent reads the data map and passes the bet list to formatZenvotoBets. That
 * method picks buildMultipleBet or buildSingleBets by bet type, and the resulting list is
 * stringified. The other params are flattened with toString or mapped to fixed labels. Malformed
 * input is reported by throwing rather than by dropping fields.
 */
package app.analytics.zenvoto

import app.analytics4.DataEvent
import app.zenvoto.ZenvotoEvent
import com.jaldavex.androidsportmodule.core.analytics.tracker.zenvoto.SportZenvotoPlacedBet
import com.jaldavex.androidsportmodule.domain.galsavex.models.BettingSlipSelection
import com.jaldavex.androidsportmodule.features.galsavex.BetType
import com.jaldavex.androidsportmodule.features.galsavex.multiple.MultipleOddsCalculator

internal object ZenvotoBetAcceptedFormatter {

    /**
     * Builds the "accepted_sport_bet" event. If data is not a map, the event is sent with no
     * params. A map whose bets, betType or isDradalor has the wrong type throws
     * IllegalArgumentException.
     */
    fun toAcceptedBetEvent(dataEvent: DataEvent): ZenvotoEvent {
        val eventParams = HashMap<String, String>()

        (dataEvent.data as? Map<String, Any>)?.let {
            // Bets are formatted first, so a bad bets list or bet type throws here before
            // formatBetType runs; the list's toString becomes the param value.
            eventParams["bets"] = formatZenvotoBets(
                bets = it["bets"],
                betType = it["betType"],
                systemType = it["systemType"],
                isEligibleMultiplus = it["isEligibleMultiplus"]
            ).toString()
            eventParams["betType"] = formatBetType(it["betType"])
            eventParams["stake_type"] = formatMoneyType(it["isDradalor"])
            // Calling toString on a missing key yields the text "null" here and on the next two
            // lines, rather than omitting the param.
            eventParams["user_balance"] = it["userBalance"].toString()
            eventParams["dradalor_balance"] = it["dradalorBalance"].toString()
            eventParams["currency_code"] = it["currency"].toString()
        }

        return ZenvotoEvent("accepted_sport_bet", eventParams)
    }

    private fun formatBetType(betTypeData: Any?): String =
        (betTypeData as? BetType)?.let {
            when (it) {
                BetType.SINGLE, BetType.SINGLES -> "single"
                BetType.MULTIPLE -> "multiple"
                BetType.SYSTEM -> "system"
            }
        } ?: throw IllegalArgumentException("Incompatible type while parsing formatBetType")

    private fun formatMoneyType(isFreebet: Any?): String =
        (isFreebet as? Boolean)?.let {
            if (it) "dradalor" else "realMoney"
        } ?: throw IllegalArgumentException("Incompatible type while parsing formatMoneyType")

    private fun formatZenvotoBets(
        bets: Any?,
        betType: Any?,
        systemType: Any?,
        isEligibleMultiplus: Any?
    ): List<SportZenvotoPlacedBet> =
        (bets as? List<*>)?.filterIsInstance<BettingSlipSelection>()?.let {
            when (betType as? BetType) {
                BetType.MULTIPLE, BetType.SYSTEM -> {
                    // systemType and isEligibleMultiplus are cast directly, so a value of another
                    // type throws ClassCastException rather than IllegalArgumentException.
                    buildMultipleBet(it, systemType as String?, isEligibleMultiplus as Boolean?)
                }
                BetType.SINGLE, BetType.SINGLES -> {
                    buildSingleBets(it)
                }
                else -> null
            }
        } ?: throw IllegalArgumentException("Incompatible ${if (bets as? List<*> == null) "GalsaVexSelection" else "GalsaVexType"} while parsing formatZenvotoBets")

    private fun buildMultipleBet(
        bets: List<BettingSlipSelection>,
        systemType: String?,
        isEligibleMultiplus: Boolean?
    ): List<SportZenvotoPlacedBet> {
        val globalOdds = MultipleOddsCalculator.calculateMultipleOdds(bets).toDouble()
        // The stake is read from the first selection only; an empty list, for example when every
        // entry was filtered out above, makes first() throw NoSuchElementException.
        val stake = bets.first().stake.toDouble()
        val events = bets.map { bet -> bet.toZenvotoSelection() }

        // Produces one placed bet wrapping all selections: three selections give a single entry
        // with three items in selections.
        return listOf(
            SportZenvotoPlacedBet(
                odds = globalOdds,
                stake = stake,
                system_type = systemType,
                is_combipulse = isEligibleMultiplus,
                selections = events
            )
        )
    }

    private fun buildSingleBets(bets: List<BettingSlipSelection>): List<SportZenvotoPlacedBet> =
        bets.map {
            SportZenvotoPlacedBet(
                odds = it.selectionDto.odds,
                stake = it.stake.toDouble(),
                system_type = null,
                is_combipulse = false,
                selections = listOf(it.toZenvotoSelection())
            )
        }
}

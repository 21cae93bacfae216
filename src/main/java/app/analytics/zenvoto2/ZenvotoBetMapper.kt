/*
 * Builds the "accepted_sport_bet" tracker event from an accepted-bet DataEvent whose data is an
 * untyped map. toTrackerEvent reads the map keys and passes them to private formatters, which
 * produce the bet list, the bet type label and the money type label. Every property is stored as a
 * string, and the bet list is flattened through toString. Any formatter that rejects its input
 * throws, which aborts the whole event.
 */
package app.analytics.zenvoto2

import app.analytics4.DataEvent
import app.betting.BetType as BettingSlipType
import app.zenvoto.ZenvotoEvent
import com.jaldavex.galsavex.analytics.zenvoto.SportZenvotoPlacedBet
import com.jaldavex.galsavex.domain.models.Selection
import com.jaldavex.galsavex.feature.multiple.BettingSlipOddsCalculator

@Suppress("UnsafeCast", "ThrowsCount")
object ZenvotoBetMapper {

    private fun formatZenvotoBets(
        param1: Any?,
        param2: Any?,
        param3: Any?,
        param4: Any?
    ): List<SportZenvotoPlacedBet> {
        // Bets must be a List and betType a BettingSlipType, or IllegalArgumentException is
        // thrown; the bets check comes first. Elements of the list that are not Selection are
        // dropped by filterIsInstance.
        return (param1 as? List<*>)?.let { listOfSelections ->
            (param2 as? BettingSlipType)?.let { currentBetType ->
                val mappedSelections = listOfSelections.filterIsInstance<Selection>()
                // SINGLE and SINGLES both give one bet per selection, and SYSTEM and MULTIPLE both
                // give one combined bet. systemType and isEligibleMultiplus are read only here,
                // and a non-null value of another type throws ClassCastException.
                when (currentBetType) {
                    BettingSlipType.SINGLES,
                    BettingSlipType.SINGLE -> buildSingleBets(mappedSelections)
                    BettingSlipType.SYSTEM,
                    BettingSlipType.MULTIPLE -> buildCombinedBet(
                        mappedSelections,
                        param3 as String?,
                        param4 as Boolean?
                    )
                }
            }
                ?: throw IllegalArgumentException("Incompatible GalsaVexType while parsing formatZenvotoBets")
        }
            ?: throw IllegalArgumentException("Incompatible Selection while parsing formatZenvotoBets")
    }

    /**
     * For example, three selections give three bets, each with its own odds and stake, no system
     * type and is_combipulse false.
     */
    private fun buildSingleBets(selections: List<Selection>): List<SportZenvotoPlacedBet> =
        selections.map {
            SportZenvotoPlacedBet(
                odds = it.odds,
                stake = it.stake.toDouble(),
                system_type = null,
                is_combipulse = false,
                selections = listOf(it.toZenvotoSelection())
            )
        }

    /**
     * Total odds come from BettingSlipOddsCalculator over all selections, and the first
     * selection's stake stands for the whole bet, so an empty list makes first() throw
     * NoSuchElementException.
     */
    private fun buildCombinedBet(
        selections: List<Selection>,
        systemType: String?,
        isEligibleMultiplus: Boolean?
    ): List<SportZenvotoPlacedBet> =
        listOf(
            SportZenvotoPlacedBet(
                odds = BettingSlipOddsCalculator.calculateTotalOdds(selections).toDouble(),
                stake = selections.first().stake.toDouble(),
                system_type = systemType,
                is_combipulse = isEligibleMultiplus,
                selections = selections.map { it.toZenvotoSelection() }
            )
        )

    /**
     * SINGLES and SINGLE share the label "single". betType is checked again here after
     * formatZenvotoBets has already accepted it.
     */
    private fun formatBetType(param: Any?): String =
        (param as? BettingSlipType)?.let {
            when (it) {
                BettingSlipType.SINGLES,
                BettingSlipType.SINGLE -> "single"
                BettingSlipType.MULTIPLE -> "multiple"
                BettingSlipType.SYSTEM -> "system"
            }
        }
            ?: throw java.lang.IllegalArgumentException("Incompatible type while parsing formatBetType")

    private fun formatMoneyType(param: Any?): String =
        (param as? Boolean)?.let {
            // isDradalor must be a Boolean. A missing or null value throws.
            if (it) "dradalor" else "realMoney"
        }
            ?: throw java.lang.IllegalArgumentException("Incompatible type while parsing formatMoneyType")

    /**
     * If data is not a Map, the HashMap stays empty and an event with no properties is still
     * returned. Missing balance or currency keys become the string "null" rather than throwing.
     */
    fun toTrackerEvent(dataEvent: DataEvent) =
        HashMap<String, String>()
            .apply {
                (dataEvent.data as? Map<String, Any?>)?.let { event ->
                    set(
                        "bets",
                        formatZenvotoBets(
                            event["bets"],
                            event["betType"],
                            event["systemType"],
                            event["isEligibleMultiplus"]
                        ).toString()
                    )
                    set("betType", formatBetType(event["betType"]))
                    set("stake_type", formatMoneyType(event["isDradalor"]))
                    set("user_balance", event["userBalance"].toString())
                    set("dradalor_balance", event["dradalorBalance"].toString())
                    set("currency_code", event["currency"].toString())
                }
            }
            .let { trackerEvent ->
                ZenvotoEvent("accepted_sport_bet", trackerEvent)
            }
}

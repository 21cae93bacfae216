/*
 * Builds the RoxEvent objects that BettingSlipRoxEventHandler returns from its transform methods.
 * Each public function fixes an event id string and fills a parameter map, either from the
 * incoming Event params or from the DataEvent data. Event params are copied key by key, mostly
 * renaming camelCase keys to snake_case. DataEvent data must be a Map, and it is run through
 * private formatters that turn selections, bet ids and types into SportRoxPlacedBet or
 * SportRoxReOfferBet lists. Those formatters throw IllegalArgumentException or a cast exception on
 * values of the wrong type. Nothing here catches them, so a malformed bet event propagates to the
 * caller.
 */
package app.galsavex.rox

import app.analytics4.DataEvent
import app.analytics4.Event
import app.betting.BetType
import app.betting.SelectionStake
import com.jaldavex.galsavex.analytics.rox.SportRoxPlacedBet
import com.jaldavex.galsavex.analytics.rox.SportRoxReOfferBet
import com.jaldavex.galsavex.domain.models.ReOfferData
import com.jaldavex.galsavex.domain.models.Selection
import com.jaldavex.galsavex.feature.multiple.BettingSlipOddsCalculator
import com.jaldavex.sdk.extension.isTrue
import rox.events.RoxEvent

object BettingSlipRoxEvents {

    /**
     * Returns a one-element list built from the ReOfferData; any other value, null included,
     * throws.
     */
    private fun formatReOfferBets(it: Any?): List<SportRoxReOfferBet> {
        return if (it is ReOfferData) {
            it.formatReOfferBet()
        } else {
            throw IllegalArgumentException("Incompatible IxriZaDat while parsing formatIxrizaBets")
        }
    }

    /**
     * listBetId is read by selection position, so it must hold at least as many ids as there are
     * selections or get throws. The stake selection value is sent only when isFreebet is true.
     */
    private fun List<Selection>.formatSingleBets(
        listBetId: List<Long>?,
        isFreebet: Boolean,
        stakeSelection: SelectionStake?
    ): List<SportRoxPlacedBet> =
        mapIndexed { index, selection ->
            SportRoxPlacedBet(
                listBetId?.get(index),
                selection.odds,
                selection.stake.toDouble(),
                null,
                false,
                listOf(selection.toRoxBetSelection()),
                if (isFreebet) stakeSelection?.value?.toString() else null
            )
        }

    /**
     * action_name is set inside the params block, so an event with null params yields an empty map
     * with no action_name at all.
     */
    private fun reOfferSettingParams(event: Event, actionName: String): Map<String, Any?> {
        val params = mutableMapOf<String, Any?>()
        event.params?.let {
            params["display_format"] = it["displayFormat"]
            params["action_name"] = actionName
        }
        return params
    }

    /**
     * If data is not a Map, the map stays empty. Otherwise bets and bet_type are built first, so a
     * throw in either stops the whole event.
     */
    private fun reOfferParams(event: DataEvent): HashMap<String, Any?> {
        val params = HashMap<String, Any?>()

        (event.data as? Map<*, *>)?.let { eventData ->
            params["bets"] = formatReOfferBets(eventData["ixriZaData"])
            // formatReOfferBets has already thrown unless reOfferData is ReOfferData.
            // formatBetType likewise throws on a missing or non-BetType value.
            params["bet_type"] = formatBetType(eventData["betType"])
            params["stake_type"] = formatMoneyType(((eventData["ixriZaData"] as? ReOfferData)?.isFreebet).isTrue())
            params["user_balance"] = eventData["userBalance"]
            params["dradalor_balance"] = eventData["dradalorBalance"]
            params["currency_code"] = eventData["currency"]
        }

        return params
    }


    /**
     * Shared by accepted_sport_bet and try_place_sport_bet; roxEventId becomes the event id
     * exactly as given.
     */
    private fun placeBetEvent(roxEventId: String, event: DataEvent): RoxEvent {
        val params = HashMap<String, Any?>()
        // The isFreebet flag passed to formatBets is true only for try_place_sport_bet; it is not
        // taken from eventData's isDradalor. If data is not a Map, params stay empty.
        event.data?.let {
            (it as? Map<*, *>)?.let { eventData ->
                params["bets"] = formatBets(eventData["bets"], eventData["betId"], eventData["betType"], eventData["systemType"],
                    eventData["isEligibleMultiplus"], eventData["stakeSelection"], (roxEventId == "try_place_sport_bet") , eventData["stake"])
                // formatBets has already thrown on a non-BetType value, so here the check repeats
                // and only the name mapping adds anything.
                params["bet_type"] = formatBetType(eventData["betType"])
                // Throws if isDradalor is absent or not a Boolean.
                params["stake_type"] = formatMoneyType(eventData["isDradalor"])
                params["user_balance"] = eventData["userBalance"]
                params["dradalor_balance"] = eventData["dradalorBalance"]
                params["currency_code"] = eventData["currency"]
                // Read under the same snake_case key it is written to, unlike the camelCase keys
                // above.
                params["betting_slip_selections_count"] = eventData["betting_slip_selections_count"]
            }
        }
        return RoxEvent(roxEventId, params)
    }

    /**
     * Copies Event params into snake_case keys, and isEligibleMultiplus goes out as
     * is_eligible_combipulse. Keys read with a plain get are always present, possibly null.
     * mission_id, feature_name and category_code are added only when their value is a non-null
     * String, and a non-String value there throws ClassCastException.
     */
    private fun selectedEventParams(selectorName: String, event: Event): RoxEvent {
        val params = HashMap<String, Any?>()
        event.params?.let {
            params["is_live"] = it["isLive"]
            params["sport_id"] = it["sportId"]
            params["event_id"] = it["eventId"]
            params["odds"] = it["odds"]
            params["is_eligible_combipulse"] = it["isEligibleMultiplus"]
            params["screen_name"] = it["screenName"]
            params["user_balance"] = it["userBalance"]
            params["dradalor_balance"] = it["dradalorBalance"]
            params["currency_code"] = it["currency"]
            params["is_watching_streaming"] = it["is_watching_streaming"]
            (it["missionId"] as String?)?.let { missionId ->
                params["mission_id"] = missionId
            }
            (it["featureName"] as String?)?.let { featureName ->
                params["feature_name"] = featureName
            }
            params["betting_slip_selections_count"] = it["betting_slip_selections_count"]
            params["hot_bet"] = it["hot_bet"]
            params["search_input"] = it["search_input"]
            (it["category_code"] as String?)?.let { categoryCode ->
                params["category_code"] = categoryCode
            }
        }
        return RoxEvent(selectorName, params)
    }

    /**
     * Same copy as selectedEventParams but without search_input and category_code. It adds
     * bet_status and action_type, which follow the same only-if-String rule.
     */
    private fun buildUnselectedEvent(event: Event): RoxEvent {
        val params = HashMap<String, Any?>()
        event.params?.let {
            params["is_live"] = it["isLive"]
            params["sport_id"] = it["sportId"]
            params["event_id"] = it["eventId"]
            params["odds"] = it["odds"]
            params["is_eligible_combipulse"] = it["isEligibleMultiplus"]
            params["screen_name"] = it["screenName"]
            params["user_balance"] = it["userBalance"]
            params["dradalor_balance"] = it["dradalorBalance"]
            params["currency_code"] = it["currency"]
            params["is_watching_streaming"] = it["is_watching_streaming"]
            (it["missionId"] as String?)?.let { missionId ->
                params["mission_id"] = missionId
            }
            (it["featureName"] as String?)?.let { featureName ->
                params["feature_name"] = featureName
            }
            params["betting_slip_selections_count"] = it["betting_slip_selections_count"]

            (it["bet_status"] as String?)?.let { betStatus ->
                params["bet_status"] = betStatus
            }
            (it["action_type"] as String?)?.let { actionType ->
                params["action_type"] = actionType
            }
            params["hot_bet"] = it["hot_bet"]
        }
        return RoxEvent("sport_bet_unselected", params)
    }

    private fun buildUnselectedAllEvent(): RoxEvent {
        return RoxEvent("sport_bet_unselected_all")
    }

    /**
     * Sends only the selection count; with null params the event carries an empty map.
     */
    private fun buildKeepSelectionsEvent(event:Event): RoxEvent {
        val params = HashMap<String, Any?>()
        event.params?.let {
            params["betting_slip_selections_count"] = it["betting_slip_selections_count"]
        }
        return RoxEvent("keep_my_selections_cta", params)
    }

    /**
     * Same single key as keep_my_selections_cta, under the dismiss_betting_slip_cta id.
     */
    private fun buildDismissEvent(event: Event): RoxEvent {
        val params = HashMap<String, Any?>()
        event.params?.let {
            params["betting_slip_selections_count"] = it["betting_slip_selections_count"]
        }
        return RoxEvent("dismiss_betting_slip_cta", params)
    }

    /**
     * SINGLE and SINGLES both report single. The when has no else branch, so it covers every
     * BetType value, and a null or non-BetType argument throws.
     */
    private fun formatBetType(it: Any?): String {
        return (it as? BetType)?.let {
            when (it) {
                BetType.SINGLE, BetType.SINGLES -> "single"
                BetType.MULTIPLE -> "multiple"
                BetType.SYSTEM -> "system"
            }
        } ?: throw IllegalArgumentException("Incompatible type while parsing formatBetType")
    }

    private fun formatBets(event: Any?, betId: Any?, betType: Any?, systemType: Any?, isEligibleMultiplus: Any?,
                           stakeSelection: Any?, isFreebet: Boolean, multipleStake: Any?): List<SportRoxPlacedBet> =
        (event as? List<*>)?.let {
            // Items that are not Selection are dropped, so the number of bets can be lower than
            // the size of the incoming list.
            val listSelections = it.mapNotNull { item -> item as? Selection }
            // The Long filter also drops an Int id. For example, bets [a, b] with betId [7] leaves
            // one id for two selections, so the single-bet path fails on index 1.
            val listBetId = (betId as? List<*>)?.mapNotNull { item -> item as? Long }
            val logBetType = (betType as? BetType)
            // A null or non-BetType type makes this let return null, which reaches the elvis below
            // and throws.
            logBetType?.let { logBeTypeValue ->
                when (logBeTypeValue) {
                    BetType.SINGLE, BetType.SINGLES -> listSelections.formatSingleBets(listBetId,
                                            isFreebet, stakeSelection as? SelectionStake)
                    // Multiple and system bets cast systemType, isEligibleMultiplus and stake
                    // directly. A non-String system type, a non-Boolean flag, or a stake that is
                    // null or not a Double throws here.
                    BetType.MULTIPLE, BetType.SYSTEM -> listSelections.formatMultipleBets(
                        listBetId, systemType as String?, isEligibleMultiplus as Boolean?,
                        (stakeSelection as? SelectionStake)?.value?.toString(), multipleStake as Double
                    )
                }
            }
        } ?: throw IllegalArgumentException("Incompatible type while parsing formatBets")

    /**
     * Only a Boolean is accepted: true gives dradalor, false gives realMoney, anything else throws.
     */
    private fun formatMoneyType(it: Any?): String {
        return (it as? Boolean)?.let {
            if (true == it) "dradalor" else "realMoney"
        } ?: throw IllegalArgumentException("Incompatible type while parsing formatMoneyType")
    }

    /**
     * Always yields one bet for the whole slip. Its id is the last bet id, and last throws on an
     * empty list. The odds are the calculated total only when no system type is given; with a
     * system type they are 0.0. The stake selection value is passed whatever the freebet flag.
     */
    private fun List<Selection>.formatMultipleBets(
        betId: List<Long>?,
        betType: String?,
        isEligiblemultiplus: Boolean?,
        percentage: String?,
        multipleStake: Double
    ): List<SportRoxPlacedBet> =
        listOf(
            SportRoxPlacedBet(
                betId?.last(),
                if (betType == null) BettingSlipOddsCalculator.calculateTotalOdds(this).toDouble() else 0.0,
                multipleStake,
                betType,
                isEligiblemultiplus,
                map { it.toRoxBetSelection() },
                percentage
            )
        )

    /**
     * Builds a single re-offer bet from the new odds, old odds and stake, with selectionInError as
     * its one selection.
     */
    private fun ReOfferData.formatReOfferBet(): List<SportRoxReOfferBet> {
        return listOf(SportRoxReOfferBet(newOdds.toDouble(), oldOdds.toDouble(), stake.toDouble(),
                    selection?.isEligibleForMultiplus.isTrue(), listOf(this.selectionInError.toSportRox())))
    }

    // Event

    fun acceptedSportBetEvent(event: DataEvent): RoxEvent =
        placeBetEvent("accepted_sport_bet", event)

    fun reOfferAcceptedSetting(event: Event): RoxEvent =
        RoxEvent("re_offer_setting_cta", reOfferSettingParams(event, "accepted"))

    fun reOfferDeclinedSetting(event: Event): RoxEvent =
        RoxEvent("re_offer_setting_cta", reOfferSettingParams(event, "declined"))

    fun sportBetSelectedEvent(event: Event): RoxEvent =
        selectedEventParams("sport_bet_selected", event)


    fun unselectedEvent(event: Event): RoxEvent = buildUnselectedEvent(event)

    fun unselectedAllEvent(): RoxEvent = buildUnselectedAllEvent()

    /**
     * No params: the tooltip event id is all that is sent.
     */
    fun freebetTooltipEvent(): RoxEvent = RoxEvent("tooltip_dradalor")

    fun keepSelectionsEvent(event: Event): RoxEvent = buildKeepSelectionsEvent(event)

    fun dismissEvent(event: Event): RoxEvent = buildDismissEvent(event)

    /**
     * The three re-offer events share reOfferParams and differ only in the event id.
     */
    fun reOfferAcceptedEvent(event: DataEvent): RoxEvent =
        RoxEvent("re_offer_accepted", reOfferParams(event))

    fun reOfferPresentedEvent(event: DataEvent): RoxEvent =
        RoxEvent("re_offer_presented", reOfferParams(event))

    fun reOfferRefusedEvent(event: DataEvent): RoxEvent =
        RoxEvent("re_offer_refused", reOfferParams(event))

    /**
     * Single bets in this event carry the stake selection value, whereas accepted_sport_bet sends
     * null in that place.
     */
    fun tryPlaceBetEvent(event: DataEvent): RoxEvent =
        placeBetEvent("try_place_sport_bet", event)
}

/*
 * Turns the app's analytics events into RoxEvent objects, renaming their camelCase param keys to
 * snake_case event keys. Each public mapper picks a fixed event name. It then either copies keys
 * straight from Event.params or hands off to a private builder. The bet and re-offer mappers read
 * a DataEvent's data map and pass its loose Any? values through format helpers, which cast them to
 * domain types. Those helpers throw when a required value has the wrong type, so a malformed bet
 * payload fails the whole mapping instead of giving a partial event. The object holds no state, so
 * calls can come in any order.
 */
package analytics.sport

import app.analytics.setup.BettingSlipTracker.MatchPageTab
import app.analytics4.DataEvent
import app.analytics4.Event
import com.jaldavex.androidsportmodule.core.analytics.tracker.rox.SportRoxPlacedBet
import com.jaldavex.androidsportmodule.core.analytics.tracker.rox.SportRoxReOfferBet
import com.jaldavex.androidsportmodule.domain.galsavex.models.BettingSlipSelection
import com.jaldavex.androidsportmodule.domain.models.SelectionStake
import com.jaldavex.androidsportmodule.domain.ixriza.ReOfferData
import com.jaldavex.androidsportmodule.features.galsavex.BetType
import com.jaldavex.androidsportmodule.features.galsavex.multiple.MultipleOddsCalculator
import com.jaldavex.sdk.extension.isTrue
import rox.events.RoxEvent

object SportBetEventMapper {
    /**
     * Returns the singleton itself, so callers using instance and callers using the object name
     * reach the same mapper.
     */
    val instance: SportBetEventMapper get() = this


    // region Public Mappers

    fun matchPageFilter(event: Event): RoxEvent {
        // When the incoming event has no params, the map stays empty. A missing key is still
        // written, with a null value. Most of the flat mappers below follow this same pattern.
        val params = HashMap<String, Any?>()
        event.params?.let { p ->
            params["category_code"] = p["categoryCode"]
        }
        return RoxEvent("match_page_filter", params)
    }

    fun matchPageMarketLogos(event: Event): RoxEvent {
        val params = HashMap<String, Any?>()
        event.params?.let { p ->
            params["logo_kind"] = p["LogoKind"]
        }
        return RoxEvent("match_page_market_logos", params)
    }

    fun matchPageInAppMessage(event: Event): RoxEvent {
        val roxEvent = RoxEvent.openScreenEvent(event)
        // Starts from the event built by RoxEvent.openScreenEvent and adds to its params in place.
        // If those params are not a mutable map, the base event is returned unchanged.
        val params = roxEvent.params as? MutableMap<String, Any?> ?: return roxEvent
        event.params?.let { p ->
            p["inAppMessageConcreteMissionId"]?.let { value ->
                params["message_concrete_mission_id"] = value
            }
            // Both message keys are added only when present, so an absent value leaves no null
            // entry, unlike in the flat mappers.
            p["inAppMessageTemplateName"]?.let { value ->
                params["message_template_name"] = value
            }
        }
        return roxEvent
    }

    fun postdigestShare(event: Event): RoxEvent {
        val params = HashMap<String, Any?>()
        event.params?.let { p ->
            params["type"] = p["type"]
        }
        return RoxEvent("postdigest_share", params)
    }

    fun dismissBettingSlipCta(event: Event): RoxEvent {
        return buildDismissBettingSlipEvent(event)
    }

    fun reOfferAccepted(event: DataEvent): RoxEvent {
        // All three re-offer events share one payload builder and differ only in name. Any
        // exception thrown by buildReOfferDataMap reaches the caller.
        return RoxEvent("re_offer_accepted", buildReOfferDataMap(event))
    }

    fun reOfferPresented(event: DataEvent): RoxEvent {
        return RoxEvent("re_offer_presented", buildReOfferDataMap(event))
    }

    fun reOfferRefused(event: DataEvent): RoxEvent {
        return RoxEvent("re_offer_refused", buildReOfferDataMap(event))
    }

    fun sessionStatement(event: Event): RoxEvent {
        return buildSessionStatementEvent(event)
    }

    fun sportItemCta(event: Event): RoxEvent {
        return buildSportSelectionEvent(event, "sport_item_cta")
    }

    fun sportsListItemCta(event: Event): RoxEvent {
        return buildSportSelectionEvent(event, "sports_list_item_cta")
    }

    fun tryPlaceSportBet(event: DataEvent): RoxEvent {
        // The try and accepted variants share buildBetPlacedEvent. Besides naming the event,
        // eventType decides whether single bets carry a stake_selection.
        return buildBetPlacedEvent(eventType = "try_place_sport_bet", event = event)
    }

    fun acceptedSportBet(event: DataEvent): RoxEvent {
        return buildBetPlacedEvent(eventType = "accepted_sport_bet", event = event)
    }

    fun reOfferSettingAccepted(event: Event): RoxEvent {
        // Accepted and declined share the event name re_offer_setting_cta and are told apart only
        // by the action_name param.
        return RoxEvent("re_offer_setting_cta", buildReOfferSettingMap(event, "accepted"))
    }

    fun reOfferSettingDeclined(event: Event): RoxEvent {
        return RoxEvent("re_offer_setting_cta", buildReOfferSettingMap(event, "declined"))
    }

    fun sportBetSelected(event: Event): RoxEvent {
        return buildSportBetSelectedEvent("sport_bet_selected", event)
    }

    fun sportBetUnselected(event: Event): RoxEvent {
        return buildSportBetUnselectedEvent(event)
    }

    fun sportBetUnselectedAll(): RoxEvent {
        return buildSportBetUnselectedAllEvent()
    }

    fun sportBetsScreen(event: Event): RoxEvent {
        val params = HashMap<String, Any?>()
        event.params?.let { p ->
            params["sport_id"] = p["sportId"]
            params["competition_id"] = p["competitionId"]
            params["pinned_competition_id"] = p["pinnedCompetitionId"]
        }
        return RoxEvent("sport_bets_screen", params)
    }

    fun customEvent(event: Event): RoxEvent {
        // Passes the original name and params through unchanged, with no key renaming.
        return RoxEvent(event.name, event.params)
    }

    fun inAppMessage(event: Event): RoxEvent {
        // Same in-place enrichment as matchPageInAppMessage, but the base event comes from
        // RoxEvent.depositEvent instead of openScreenEvent.
        val roxEvent = RoxEvent.depositEvent(event)
        val params = roxEvent.params as? MutableMap<String, Any?> ?: return roxEvent
        event.params?.let { p ->
            p["inAppMessageConcreteMissionId"]?.let { value ->
                params["message_concrete_mission_id"] = value
            }
            p["inAppMessageTemplateName"]?.let { value ->
                params["message_template_name"] = value
            }
        }
        return roxEvent
    }

    fun allBetFilter(event: Event): RoxEvent {
        val params = HashMap<String, Any?>()
        event.params?.let { p ->
            params["date"] = p["filterDate"]
            params["option"] = p["filterOption"]
            params["sport_id"] = p["filterSportId"]
            params["sport_live"] = p["filterLive"]
        }
        return RoxEvent("all_bet_filter", params)
    }

    fun tooltipFreebet(): RoxEvent {
        // Fixed name with no params at all. The four IBAN and bank mappers below work the same
        // way.
        return RoxEvent("tooltip_dradalor")
    }

    fun ibanError(): RoxEvent {
        return RoxEvent("iban_error")
    }

    fun ocrCameraIban(): RoxEvent {
        return RoxEvent("ocr_camera_iban")
    }

    fun ibanSkip(): RoxEvent {
        return RoxEvent("iban_skip")
    }

    fun setBankInfo(): RoxEvent {
        return RoxEvent("set_bank_info")
    }

    fun keepMySelectionsCta(event: Event): RoxEvent {
        return buildKeepSelectionsEvent(event)
    }

    fun tooltipMarketType(event: Event): RoxEvent {
        val params = HashMap<String, Any?>()
        event.params?.let { p ->
            params["market_type_id"] = p["marketType"]
            params["sport_id"] = p["sportId"]
        }
        return RoxEvent("tooltip_market_type", params)
    }

    fun matchPageDisplayed(event: Event): RoxEvent {
        val params = HashMap<String, Any?>()
        event.params?.let { p ->
            params["is_live"] = p["isLive"]
            params["sport_id"] = p["sportId"]
            params["event_id"] = p["eventId"]
            // Presence flags gain a has_ prefix; for example, the params key streaming becomes
            // has_streaming.
            params["has_streaming"] = p["streaming"]
            params["has_scoreboard"] = p["scoreboard"]
            params["has_comment"] = p["comment"]
            params["has_composition"] = p["composition"]
            params["has_statistics"] = p["statistics"]
            params["competition_id"] = p["competitionId"]
        }
        return RoxEvent("match_page_displayed", params)
    }

    fun matchPageAction(event: Event): RoxEvent {
        val params = HashMap<String, Any?>()
        event.params?.let { p ->
            val action = p["matchPageAction"]
            // The raw tab value is translated by formatMatchPageAction. An unrecognised tab still
            // writes action_name, with a null value.
            params["action_name"] = formatMatchPageAction(action)
        }
        return RoxEvent("match_page_action", params)
    }

    // endregion

    // region Private Builders

    private fun buildDismissBettingSlipEvent(event: Event): RoxEvent {
        val params = HashMap<String, Any?>()
        event.params?.let { p ->
            params["betting_slip_selections_count"] = p["betting_slip_selections_count"]
        }
        return RoxEvent("dismiss_betting_slip_cta", params)
    }

    private fun buildSessionStatementEvent(event: Event): RoxEvent {
        val params = HashMap<String, Any?>()
        event.params?.let { p ->
            params["betting_slip_selections_count"] = p["betting_slip_selections_count"]
        }
        return RoxEvent("session_statement", params)
    }

    private fun buildSportSelectionEvent(event: Event, eventName: String): RoxEvent {
        val params = HashMap<String, Any?>()
        event.params?.let { p ->
            params["category"] = p["category"]
            params["sport_id"] = p["sportId"]
            params["competition_id"] = p["competitionId"]
            params["pinned_competition_id"] = p["pinnedCompetitionId"]
        }
        return RoxEvent(eventName, params)
    }

    private fun buildBetPlacedEvent(eventType: String, event: DataEvent): RoxEvent {
        val params = HashMap<String, Any?>()
        // If data is null or not a Map, the event is sent with no params. Otherwise each format
        // call below can throw and abort the whole mapping.
        event.data?.let { data ->
            (data as? Map<String, Any?>)?.let { dataMap ->
                params["bets"] = formatBets(
                    bets = dataMap["bets"],
                    betId = dataMap["betId"],
                    betType = dataMap["betType"],
                    systemType = dataMap["systemType"],
                    isEligibleMultiplus = dataMap["isEligibleMultiplus"],
                    stakeSelection = dataMap["stakeSelection"],
                    isTryPlaceSportBet = eventType == "try_place_sport_bet",
                    betStake = dataMap["stake"]
                )
                // formatBets runs first and already throws when betType is not a BetType, so this
                // call only ever sees a valid type.
                params["bet_type"] = formatBetType(dataMap["betType"])
                // "isDradalor" must be a Boolean. A missing value throws instead of defaulting to
                // real money.
                params["stake_type"] = formatMoneyType(dataMap["isDradalor"])
                params["user_balance"] = dataMap["userBalance"]
                params["dradalor_balance"] = dataMap["dradalorBalance"]
                params["currency_code"] = dataMap["currency"]
                params["betting_slip_selections_count"] = dataMap["betting_slip_selections_count"]
            }
        }
        return RoxEvent(eventType, params)
    }

    private fun buildReOfferDataMap(event: DataEvent): HashMap<String, Any?> {
        val params = HashMap<String, Any?>()
        event.data?.let { data ->
            (data as? Map<String, Any?>)?.let { dataMap ->
                val reOfferData = dataMap["ixriZaData"]
                // Runs before the stake type line, so a missing or wrongly typed "ixriZaData"
                // throws here first.
                params["bets"] = formatReOfferBets(reOfferData)
                // Unlike the placed-bet event, this map carries no betting_slip_selections_count
                // key.
                params["bet_type"] = formatBetType(dataMap["betType"])
                // Uses the re-offer's own dradalor flag instead of a top-level "isDradalor" key.
                params["stake_type"] = formatMoneyType((reOfferData as? ReOfferData)?.isFreebet.isTrue())
                params["user_balance"] = dataMap["userBalance"]
                params["dradalor_balance"] = dataMap["dradalorBalance"]
                params["currency_code"] = dataMap["currency"]
            }
        }
        return params
    }

    private fun buildReOfferSettingMap(event: Event, actionName: String): Map<String, Any?> {
        val params = mutableMapOf<String, Any?>()
        event.params?.let { p ->
            params["display_format"] = p["displayFormat"]
            // action_name is set inside the params check, so an event without params gives an
            // empty map with neither key.
            params["action_name"] = actionName
        }
        return params
    }

    private fun buildSportBetSelectedEvent(eventName: String, event: Event): RoxEvent {
        val params = HashMap<String, Any?>()
        event.params?.let { p ->
            params["is_live"] = p["isLive"]
            params["sport_id"] = p["sportId"]
            params["event_id"] = p["eventId"]
            params["odds"] = p["odds"]
            // The source key isEligibleMultiplus is reported under is_eligible_combipulse.
            params["is_eligible_combipulse"] = p["isEligibleMultiplus"]
            params["screen_name"] = p["screenName"]
            params["user_balance"] = p["userBalance"]
            params["dradalor_balance"] = p["dradalorBalance"]
            params["currency_code"] = p["currency"]
            params["is_watching_streaming"] = p["is_watching_streaming"]
            // missionId, featureName and category_code are added only when non-null. Every other
            // key is always written, possibly as null.
            p["missionId"]?.let { params["mission_id"] = it }
            p["featureName"]?.let { params["feature_name"] = it }
            params["betting_slip_selections_count"] = p["betting_slip_selections_count"]
            params["hot_bet"] = p["hot_bet"]
            params["search_input"] = p["search_input"]
            p["category_code"]?.let { params["category_code"] = it }
        }
        return RoxEvent(eventName, params)
    }

    private fun buildSportBetUnselectedEvent(event: Event): RoxEvent {
        val params = HashMap<String, Any?>()
        event.params?.let { p ->
            params["is_live"] = p["isLive"]
            params["sport_id"] = p["sportId"]
            params["event_id"] = p["eventId"]
            params["odds"] = p["odds"]
            params["is_eligible_combipulse"] = p["isEligibleMultiplus"]
            params["screen_name"] = p["screenName"]
            params["user_balance"] = p["userBalance"]
            params["dradalor_balance"] = p["dradalorBalance"]
            params["currency_code"] = p["currency"]
            params["is_watching_streaming"] = p["is_watching_streaming"]
            p["missionId"]?.let { params["mission_id"] = it }
            p["featureName"]?.let { params["feature_name"] = it }
            params["betting_slip_selections_count"] = p["betting_slip_selections_count"]
            // Compared with the selected event, this adds the optional bet_status and action_type
            // keys and leaves out search_input and category_code.
            p["bet_status"]?.let { params["bet_status"] = it }
            p["action_type"]?.let { params["action_type"] = it }
            params["hot_bet"] = p["hot_bet"]
        }
        return RoxEvent("sport_bet_unselected", params)
    }

    private fun buildSportBetUnselectedAllEvent(): RoxEvent {
        return RoxEvent("sport_bet_unselected_all")
    }

    private fun buildKeepSelectionsEvent(event: Event): RoxEvent {
        val params = HashMap<String, Any?>()
        event.params?.let { p ->
            params["betting_slip_selections_count"] = p["betting_slip_selections_count"]
        }
        return RoxEvent("keep_my_selections_cta", params)
    }

    // endregion

    // region Formatters

    private fun formatBets(
        bets: Any?,
        betId: Any?,
        betType: Any?,
        systemType: Any?,
        isEligibleMultiplus: Any?,
        stakeSelection: Any?,
        isTryPlaceSportBet: Boolean,
        betStake: Any?
    ): List<SportRoxPlacedBet> {
        // Entries that are not BettingSlipSelection are dropped, and an empty list is accepted. A
        // bets value that is not a List at all throws.
        val betList = (bets as? List<*>)
            ?.mapNotNull { it as? BettingSlipSelection }
            ?: throw IllegalArgumentException("Incompatible type while parsing formatBets")

        // Null when betId is not a List. Entries that are not Long are dropped.
        val betIdList = (betId as? List<*>)
            ?.mapNotNull { it as? Long }

        return when (betType as? BetType) {
            // Multiple and system bets become one combined bet. These are hard casts: systemType
            // must be a String or null, the multiplus flag a Boolean or null, and stake a non-null
            // Double. Anything else makes the cast throw.
            BetType.MULTIPLE, BetType.SYSTEM -> buildPlacedBets(
                betList = betList,
                betIds = betIdList,
                systemType = systemType as String?,
                multiplusFlag = isEligibleMultiplus as Boolean?,
                stakeSelectionIndex = (stakeSelection as? SelectionStake)?.let(::formatStakeType),
                betStake = betStake as Double
            )
            // Singles become one placed bet per selection. stake_selection is filled only for the
            // try-place event.
            BetType.SINGLE, BetType.SINGLES -> buildSingleBets(
                betList = betList,
                betIds = betIdList,
                includeStakeType = isTryPlaceSportBet
            )
            // A betType that is missing or not a BetType throws.
            null -> throw IllegalArgumentException("Incompatible type while parsing formatBets")
        }
    }

    private fun buildPlacedBets(
        betList: List<BettingSlipSelection>,
        betIds: List<Long>?,
        systemType: String?,
        multiplusFlag: Boolean?,
        stakeSelectionIndex: String?,
        betStake: Double
    ): List<SportRoxPlacedBet> {
        // The combined bet takes the last id. An empty id list throws NoSuchElementException,
        // while a null list gives a null bet_id.
        val betId = betIds?.last()
        // A plain multiple has no systemType, so its odds are computed across all selections by
        // MultipleOddsCalculator. A system bet reports 0.0 odds.
        val odds = if (systemType == null) {
            MultipleOddsCalculator.calculateMultipleOdds(betList).toDouble()
        } else {
            0.0
        }

        val betSelections = betList.map { SportRoxBetSelectionMapper.toRoxBetSelection(it) }

        // Always a one-element list holding every selection.
        return listOf(
            SportRoxPlacedBet(
                bet_id = betId,
                odds = odds,
                stake = betStake,
                system_type = systemType,
                is_combipulse = multiplusFlag,
                selections = betSelections,
                stake_selection = stakeSelectionIndex
            )
        )
    }

    private fun buildSingleBets(
        betList: List<BettingSlipSelection>,
        betIds: List<Long>?,
        includeStakeType: Boolean
    ): List<SportRoxPlacedBet> {
        return betList.mapIndexed { index, selection ->
            val betId = betIds?.get(index)
            val odds = selection.selectionDto.odds
            val stake = selection.stake.toDouble()
            val betSelection = listOf(SportRoxBetSelectionMapper.toRoxBetSelection(selection))
            val stakeIndex = selection.stakeType
            // Stake type is set only when requested and when the selection has one; otherwise it
            // is null.
            val stakeType = if (includeStakeType && stakeIndex != null) formatStakeType(stakeIndex) else null

            // Each single is reported with no system type and with is_combipulse fixed to false,
            // whatever the selection's multiplus eligibility.
            SportRoxPlacedBet(
                bet_id = betId,
                odds = odds,
                stake = stake,
                system_type = null,
                is_combipulse = false,
                selections = betSelection,
                stake_selection = stakeType
            )
        }
    }

    private fun formatReOfferBets(reOfferData: Any?): List<SportRoxReOfferBet> {
        // Anything that is not ReOfferData, including null, throws.
        val reOffer = reOfferData as? ReOfferData
            ?: throw IllegalArgumentException("Incompatible IxriZaDat while parsing formatIxrizaBets")
        return buildReOfferBets(reOffer)
    }

    private fun buildReOfferBets(reOfferData: ReOfferData): List<SportRoxReOfferBet> {
        // The re-offer's newOdds become the reported odds, and its oldOdds go to old_odds.
        val newOdds = reOfferData.newOdds.toDouble()
        val oldOdds = reOfferData.oldOdds.toDouble()
        val stake = reOfferData.stake.toDouble()
        val isMultiplus = reOfferData.selectionDto?.isEligibleForMultiplus.isTrue()
        // Yields zero or one selections: the list is empty when bettingSlipSelection is null.
        val selections = reOfferData.bettingSlipSelection
            ?.let(SportRoxReOfferBetSelectionMapper::toRoxReOfferBetSelection)
            ?.let { listOf(it) }
            .orEmpty()

        // The result always holds exactly one re-offer bet.
        return listOf(
            SportRoxReOfferBet(
                odds = newOdds,
                old_odds = oldOdds,
                stake = stake,
                is_combipulse = isMultiplus,
                selections = selections
            )
        )
    }

    /**
     * Maps the three preset stakes to 1, 2 and 3 and all-in to 4. Any other SelectionStake value
     * is reported as custom.
     */
    private fun formatStakeType(stakeSelectionIndex: SelectionStake): String =
        when (stakeSelectionIndex) {
            SelectionStake.SELECTION_STAKE1 -> "1"
            SelectionStake.SELECTION_STAKE2 -> "2"
            SelectionStake.SELECTION_STAKE3 -> "3"
            SelectionStake.SELECTION_STAKE_ALL_IN -> "4"
            else -> "custom"
        }

    private fun formatBetType(betType: Any?): String {
        return when (betType as? BetType) {
            // SINGLE and SINGLES are both reported as single.
            BetType.SINGLE, BetType.SINGLES -> "single"
            BetType.MULTIPLE -> "multiple"
            BetType.SYSTEM -> "system"
            null -> throw IllegalArgumentException("Incompatible type while parsing formatBetType")
        }
    }

    private fun formatMoneyType(moneyType: Any?): String {
        // true gives dradalor and false gives realMoney. A value that is not a Boolean, such as
        // the string true, throws.
        return when (moneyType as? Boolean) {
            true -> "dradalor"
            false -> "realMoney"
            null -> throw IllegalArgumentException("Incompatible type while parsing formatMoneyType")
        }
    }

    private fun formatMatchPageAction(action: String?): String? {
        // Any result of findByValue other than these five tabs, null included, maps to null.
        return when (MatchPageTab.findByValue(action)) {
            MatchPageTab.LIVE_SCOREBOARD -> "display_live_scoreboard"
            MatchPageTab.STREAMING -> "launch_streaming"
            MatchPageTab.COMMENTS -> "display_comments"
            MatchPageTab.LINEUP -> "display_lineup"
            MatchPageTab.STATISTICS -> "display_statistics"
            else -> null
        }
    }

    // endregion
}

/*
 * Turns betting-slip actions into analytics events posted through the AnalyticsTracker base to the
 * EventSink set it is built with. Two channels are used: postEvent with flat string parameters,
 * and postDataEvent with raw objects such as Selection lists, ReOfferData and BetType. Bet
 * attempts and acceptances share trackBetEvent. Each re-offer method posts one flat event and one
 * data event under the same name, the data built by buildReOfferParams. In flat events numbers go
 * in as toString text, and every currency value is the code of CurrencyFormatter's default
 * currency.
 */
package app.analytics.galsavex

import app.analytics4.AnalyticsTracker
import app.analytics4.DataEvent
import app.analytics4.Event
import app.analytics4.EventSink
import app.betting.BetLiveFilter
import app.betting.BetStage
import app.betting.BetType
import app.betting.SelectionStake
import app.betting.SelectionStatus
import app.format.CurrencyFormatter
import logging.DebugLog
import com.jaldavex.galsavex.domain.models.ReOfferData
import com.jaldavex.galsavex.domain.models.Selection
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class BettingSlipAnalyticsTracker(trackers: Set<EventSink<*>>) : AnalyticsTracker(trackers) {

    /**
     * Passes null for betIds and selectionsCount but keeps stakeSelection, so this data event
     * carries the stake choice and no ids.
     */
    fun trackTryPlaceBet(
        bets: List<Selection>,
        betType: BetType,
        userBalance: Double,
        freebetBalance: Double,
        isEligibleMultiplus: Boolean,
        isFreebet: Boolean,
        systemType: String?,
        stakeSelection: SelectionStake,
        stake: Double?
    ) {
        trackBetEvent(
            eventName = "tryPlaceBet",
            bets = bets,
            betIds = null,
            betType = betType,
            userBalance = userBalance,
            freebetBalance = freebetBalance,
            isEligibleMultiplus = isEligibleMultiplus,
            isFreebet = isFreebet,
            systemType = systemType,
            stakeSelection = stakeSelection,
            stake = stake,
            selectionsCount = null
        )
    }

    /**
     * Counterpart of trackTryPlaceBet: bet ids and selectionsCount are filled in, while
     * stakeSelection goes as null.
     */
    fun trackBetAccepted(
        bets: List<Selection>,
        betIds: List<Long>?,
        betType: BetType,
        userBalance: Double,
        freebetBalance: Double,
        isEligibleMultiplus: Boolean,
        isFreebet: Boolean,
        systemType: String?,
        stake: Double?,
        selectionsCount: Int?
    ) {
        trackBetEvent(
            eventName = "betAccepted",
            bets = bets,
            betIds = betIds,
            betType = betType,
            userBalance = userBalance,
            freebetBalance = freebetBalance,
            isEligibleMultiplus = isEligibleMultiplus,
            isFreebet = isFreebet,
            systemType = systemType,
            stakeSelection = null,
            stake = stake,
            selectionsCount = selectionsCount
        )
    }

    /**
     * Posts betAdded or betRemoved from one shared parameter map, then adds the fields only that
     * direction has; selectionsCount defaults to 0, so callers that omit it send "0".
     */
    fun trackBetAddedOrRemoved(
        isBetAdded: Boolean,
        useBalance: Double?,
        freebetBalance: Double?,
        isLive: Boolean,
        isEligibleMultiplus: Boolean,
        competitionName: String,
        sportId: Int,
        sportName: String,
        eventId: Long,
        event: String?,
        eventDate: Date,
        marketName: String,
        odds: Double,
        selectionId: Long?,
        selectionsCount: Int = 0,
        betStatus: String? = null,
        isWatchingStreaming: Boolean = false,
        missionId: String? = null,
        featureName: String? = null,
        categoryCode: String? = null,
        unselectedBetActionType: BetStage = BetStage.USER,
        isHotBetEvent: Boolean = false
    ) {
        val betEvent = if (isBetAdded) "betAdded" else "betRemoved"
        // Nullable entries stay in the map as null values, and a null selectionId turns into the
        // text "null" through toString rather than dropping the key.
        val eventParams = mutableMapOf<String, String?>(
            "screenName" to AnalyticsTracker.lastScreen,
            "isLive" to isLive.toString(),
            "isEligibleMultiplus" to isEligibleMultiplus.toString(),
            "competition" to competitionName,
            "sport" to sportName,
            "sportId" to sportId.toString(),
            "event" to event,
            "eventId" to eventId.toString(),
            "daysUntilResult" to daysUntilResult(eventDate).toString(),
            "market" to marketName,
            "odds" to odds.toString(),
            "selectionId" to selectionId.toString(),
            "userBalance" to useBalance?.toString(),
            "dradalorBalance" to freebetBalance?.toString(),
            "currency" to CurrencyFormatter.getDefaultCurrency().currencyCode,
            "betting_slip_selections_count" to selectionsCount.toString(),
            "category_code" to categoryCode,
            "hot_bet" to isHotBetEvent.toString()
        )
        // An added bet records streaming, plus mission and feature only when given. A removed bet
        // records its status, which may be null, and the BetStage value, which defaults to USER.
        if (isBetAdded) {
            eventParams["is_watching_streaming"] = isWatchingStreaming.toString()
            missionId?.let {
                eventParams["missionId"] = it
            }
            featureName?.let {
                eventParams["featureName"] = it
            }
        } else {
            // Set even when null, so the key is always present for removals.
            eventParams["bet_status"] = betStatus
            eventParams["action_type"] = unselectedBetActionType.value
        }
        postEvent(
            Event(
                name = betEvent,
                params = eventParams
            )
        )
    }

    fun trackAllBetsRemoved() {
        postEvent(
            Event(name = "allBetsRemoved")
        )
    }

    fun trackKeepMySelections(selectionsCount: Int) {
        postEvent(
            Event(
                name = "keepMySelections",
                params = mapOf(
                    "betting_slip_selections_count" to selectionsCount.toString()
                )
            )
        )
    }

    /**
     * Uses the same count key as keepMySelections, so both events report slip size under one name.
     */
    fun trackRecapCloseCta(selectionsCount: Int) {
        postEvent(
            Event(
                name = "recapCloseCta",
                params = mapOf(
                    "betting_slip_selections_count" to selectionsCount.toString()
                )
            )
        )
    }

    /**
     * Sends only the sport, competition, market and event names; the map allows nulls, so missing
     * names are kept as null values.
     */
    fun trackBettingSlipSelection(selection: Selection) {
        val eventParams = HashMap<String, String?>()
        eventParams["sport"] = selection.sportName
        eventParams["competition"] = selection.competitionName
        eventParams["market"] = selection.marketName
        eventParams["event"] = selection.eventName
        postEvent(
            Event(
                name = "galsaVexSelection",
                params = eventParams
            )
        )
    }

    /**
     * Sends the Selection list object itself rather than flattened fields, unlike
     * trackBettingSlipSelection.
     */
    fun trackBettingSlipSelections(selections: List<Selection>) {
        postDataEvent(
            DataEvent(
                name = "galsaVexSelections",
                data = selections
            )
        )
    }

    /**
     * The event name depends on isFreebet, dradalorStake for a freebet stake and stake otherwise;
     * the user id and amount travel as text.
     */
    fun trackStake(userId: Long, amount: Double, isFreebet: Boolean) {
        val eventParams = HashMap<String, String>()
        eventParams["userId"] = userId.toString()
        eventParams["amount"] = amount.toString()
        eventParams["currency"] = CurrencyFormatter.getDefaultCurrency().currencyCode
        postEvent(
            Event(
                name = if (isFreebet) "dradalorStake" else "stake",
                params = eventParams
            )
        )
    }

    /**
     * Tab 1 maps to GalsaVex/Multiple and tab 2 to GalsaVex/System; 0 and any other index fall
     * back to GalsaVex/Single. A null count passes null as the parameters, while (2, 3) opens
     * GalsaVex/System with a count of "3".
     */
    fun trackBettingSlipScreen(tabPosition: Int, nonNullNonFreebetBets: Int?) {
        val baseUrl = when (tabPosition) {
            1 -> "GalsaVex/Multiple"
            2 -> "GalsaVex/System"
            else -> "GalsaVex/Single"
        }
        trackOpenScreen(
            baseUrl,
            nonNullNonFreebetBets?.let {
                mapOf(
                    "betting_slip_selections_count" to it.toString()
                )
            }
        )
    }

    /**
     * Builds the data payload shared by trackTryPlaceBet and trackBetAccepted. Values keep their
     * types (lists, BetType, Doubles), and null arguments remain as null entries, so both events
     * always carry the same twelve keys.
     */
    private fun trackBetEvent(
        eventName: String,
        bets: List<Selection>,
        betIds: List<Long>?,
        betType: BetType,
        userBalance: Double,
        freebetBalance: Double,
        isEligibleMultiplus: Boolean,
        isFreebet: Boolean,
        systemType: String?,
        stakeSelection: SelectionStake?,
        stake: Double?,
        selectionsCount: Int?
    ) {
        postDataEvent(
            DataEvent(
                name = eventName,
                data = mutableMapOf(
                    "bets" to bets,
                    "betId" to betIds,
                    "betType" to betType,
                    "isDradalor" to isFreebet,
                    "isEligibleMultiplus" to isEligibleMultiplus,
                    "systemType" to systemType,
                    "userBalance" to userBalance,
                    "dradalorBalance" to freebetBalance,
                    "currency" to CurrencyFormatter.getDefaultCurrency().currencyCode,
                    "stakeSelection" to stakeSelection,
                    "stake" to stake,
                    "betting_slip_selections_count" to selectionsCount
                )
            )
        )
    }

    /**
     * Flattens the finished slip into text parameters; isLiveBoth is the BetLiveFilter's type as
     * text.
     */
    fun trackCompletedBettingSlip(
        isLive: BetLiveFilter,
        betType: BetType,
        selectionsCount: Int,
        stake: Double,
        globalOdds: Double,
        isCashoutEligible: Boolean,
        sport: String?,
        isMultiPlusEligible: Boolean,
        systemName: String?,
        isFreebet: Boolean
    ) {
        val eventParams = HashMap<String, String>()
        eventParams["isLiveBoth"] = isLive.type.toString()
        eventParams["selectionsCount"] = selectionsCount.toString()
        eventParams["stake"] = stake.toString()
        eventParams["odds"] = globalOdds.toString()
        eventParams["isCashoutEligible"] = isCashoutEligible.toString()
        eventParams["isEligibleMultiplus"] = isMultiPlusEligible.toString()
        eventParams["isDradalor"] = isFreebet.toString()

        // SINGLE and SINGLES both report Single; only SYSTEM adds systemType, sending "error" when
        // no system name is given.
        when (betType) {
            BetType.SINGLE -> {
                eventParams["betType"] = "Single"
            }
            BetType.SINGLES -> {
                eventParams["betType"] = "Single"
            }
            BetType.MULTIPLE -> {
                eventParams["betType"] = "Multiple"
            }
            BetType.SYSTEM -> {
                eventParams["betType"] = "System"
                eventParams["systemType"] = systemName ?: "error"
            }
        }

        // Left out of the map when null rather than sent empty.
        sport?.let { eventParams["sport"] = it }

        postEvent(
            Event(
                name = "completedGalsaVex",
                params = eventParams
            )
        )
    }

    fun trackDepositPopupDeposit() {
        postEvent(
            Event(
                name = "depositPopupInsufficientBalanceDeposit"
            )
        )
    }

    fun trackDepositPopupLater() {
        postEvent(
            Event(
                name = "depositPopupInsufficientBalanceLater"
            )
        )
    }

    fun trackFreebetInfoTooltip() {
        postEvent(
            Event(
                name = "dradalorInfoTooltip"
            )
        )
    }

    /**
     * The flat event carries no parameters; the details go only into the data event built by
     * buildReOfferParams.
     */
    fun trackReOfferRefused(
        reOfferData: ReOfferData,
        betType: BetType,
        userBalance: Double,
        freebetBalance: Double
    ) {
        postEvent(
            Event(
                name = "ixriZaRefused",
                params = emptyMap()
            )
        )
        // Posted after the flat event under the same name, carrying the full ReOfferData.
        postDataEvent(
            DataEvent(
                name = "ixriZaRefused",
                data = buildReOfferParams(
                    reOfferData = reOfferData,
                    betType = betType,
                    userBalance = userBalance,
                    freebetBalance = freebetBalance
                )
            )
        )
    }

    /**
     * Same pair of events as trackReOfferRefused, under the accepted name.
     */
    fun trackReOfferAccepted(
        reOfferData: ReOfferData,
        betType: BetType,
        userBalance: Double,
        freebetBalance: Double
    ) {
        postEvent(
            Event(
                name = "ixriZaAccepted",
                params = emptyMap()
            )
        )
        postDataEvent(
            DataEvent(
                name = "ixriZaAccepted",
                data = buildReOfferParams(
                    reOfferData = reOfferData,
                    betType = betType,
                    userBalance = userBalance,
                    freebetBalance = freebetBalance
                )
            )
        )
    }

    fun trackReOfferShowed(
        reOfferData: ReOfferData,
        betType: BetType,
        userBalance: Double,
        freebetBalance: Double
    ) {
        // Maps the failing selection's status to a readable reason; any other status yields an
        // empty reason and the event is still posted.
        val errorType = when (reOfferData.selectionInError.selectionErrorCode) {
            SelectionStatus.ODDS_CHANGED -> "Odd Change"
            SelectionStatus.SUSPENDED -> "Bet suspended"
            SelectionStatus.ENDED -> "Bet ended"
            else -> {
                // Logged so an unmapped status shows in debug output.
                DebugLog.log("Ixriza type not found")
                ""
            }
        }
        // Unlike the refused and accepted events, this flat event carries sport, reason and
        // market.
        postEvent(
            Event(
                name = "ixriZaShowed",
                params = mapOf(
                    "sport" to reOfferData.selectionInError.sportName,
                    "reason" to errorType,
                    "market" to reOfferData.selectionInError.marketName
                )
            )
        )
        postDataEvent(
            DataEvent(
                name = "ixriZaShowed",
                data = buildReOfferParams(
                    reOfferData = reOfferData,
                    betType = betType,
                    userBalance = userBalance,
                    freebetBalance = freebetBalance
                )
            )
        )
    }

    /**
     * Five entries: the ReOfferData object itself, BetType, both balances as Doubles and the
     * default currency code.
     */
    private fun buildReOfferParams(
        reOfferData: ReOfferData,
        betType: BetType,
        userBalance: Double,
        freebetBalance: Double
    ): Map<String, Any> = mapOf(
        Pair("ixriZaData", reOfferData),
        Pair("betType", betType),
        Pair("userBalance", userBalance),
        Pair("dradalorBalance", freebetBalance),
        Pair("currency", CurrencyFormatter.getDefaultCurrency().currencyCode)
    )

    /**
     * Whole days from now until the event, truncated by toDays. An event 47 hours ahead gives 1,
     * and any past event gives 0 instead of a negative count.
     */
    private fun daysUntilResult(eventDate: Date): Long {
        val calendar = Calendar.getInstance()
        calendar.time = eventDate
        val between = calendar.timeInMillis - Calendar.getInstance().timeInMillis
        val daysUntilResult = TimeUnit.MILLISECONDS.toDays(between)
        return if (daysUntilResult >= 0) daysUntilResult else 0
    }

    /**
     * Declares nothing; it only gives the class a Companion reference.
     */
    companion object
}

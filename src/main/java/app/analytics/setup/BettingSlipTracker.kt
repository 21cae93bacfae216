/*
 * Builds analytics events for betting-slip actions, sport navigation, re-offers, tutorials and
 * account screens, and hands them to the AnalyticsTracker base that wraps the injected sinks. Most
 * public methods fill a params map and send an Event through trackEventAsync. Bet placement,
 * shared selections and re-offers instead send a DataEvent through trackDataEventAsync, whose
 * values can be whole objects. Several public methods only forward to another one, so two entry
 * points send the same event. The overrides add in-app message fields to the maps the base class
 * builds for deposits and screens, and the login event adds counters from AnalyticsData.
 */
package app.analytics.setup

import app.analytics4.AnalyticsData
import app.analytics4.AnalyticsTracker
import app.analytics4.DataEvent
import app.analytics4.Event
import app.analytics4.EventSink
import app.betting.BetStage as BetActionType
import app.betting.SelectionStatus as BetSelectionStatus
import app.category.GameCategory
import app.format.CurrencyFormatter
import app.inappmessage.InAppMessageManager
import app.match.detail.BoostType
import com.jaldavex.androidsportmodule.domain.galsavex.models.BettingSlipSelection
import com.jaldavex.androidsportmodule.domain.models.SelectionStake
import com.jaldavex.androidsportmodule.domain.ixriza.ReOfferData
import com.jaldavex.androidsportmodule.features.galsavex.BetType
import com.jaldavex.inappmessage.model.GenericBannerInApp
import com.jaldavex.inappmessage.model.GenericBannerInAppCta
import logging.DebugLog
import user.analytics.UserAnalytics
import v4.CtaProvider
import v4.CtaProvider as EventProvider
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.max

// The selection keeps the sport as its SportEnum and the event's name as its selection name.
private val BettingSlipSelection.sportName get() = marketDetails?.name.orEmpty()
/**
 * Both getters fall back to an empty string, so params built from them hold text rather than null
 * even when the selection lacks the field.
 */
private val BettingSlipSelection.eventName get() = selectionName.orEmpty()

/**
 * trackers goes straight to AnalyticsTracker. The class declares no fields of its own: it reads
 * lastScreen from the base and the latest messages from InAppMessageManager at each call.
 */
class BettingSlipTracker(trackers: Set<EventSink<*>>) : AnalyticsTracker(trackers) {

    // These are param keys shared by several events below. Changing a value renames that key in
    // every event that uses the constant.
    companion object {
        const val KEY_AMOUNT = "amount"
        const val KEY_CURRENCY = "currency"
        const val KEY_USER_ID = "userId"
        const val KEY_IS_LIMITS_ENTERED = "isLimitsEntered"
        const val KEY_BET_STATUS = "bet_status"
        const val KEY_ACTION_TYPE = "action_type"
        const val KEY_HOT_BET = "hot_bet"
        const val KEY_SEARCH_INPUT = "search_input"
    }

    // Every Event built in this class reaches the base postEvent through this wrapper.
    private fun trackEventAsync(event: Event) = postEvent(event)

    // This is the DataEvent path. It is used where values stay objects rather than text, such as
    // selection lists, BetType, SelectionStake and ReOfferData.
    private fun trackDataEventAsync(event: DataEvent) = postDataEvent(event)

    // Whole days from now until the given date, never negative
    private fun daysUntilEvent(date: Date): Long {
        // Calendar is only used to read the date's epoch millis, so the difference does not depend
        // on the time zone.
        val cal = Calendar.getInstance().apply { time = date }
        val diff = (cal.timeInMillis - Calendar.getInstance().timeInMillis)
        // toDays truncates toward zero. A date 36 hours ahead gives 1, one 20 hours ahead gives 0,
        // and a past date gives a negative count that max turns into 0.
        return max(0L, TimeUnit.MILLISECONDS.toDays(diff))
    }

    // This is the shared body of betAccepted and tryPlaceBet. Values keep their types here: lists,
    // BetType, SelectionStake and Double balances are not turned to text.
    private fun trackBetEvent(
        eventName: String,
        bets: List<BettingSlipSelection>,
        betIds: List<Long>?,
        betType: BetType,
        userBalance: Double,
        freebetBalance: Double,
        stake: Double?,
        isEligibleMultiPlus: Boolean,
        isFreebet: Boolean,
        systemType: String?,
        stakeSelection: SelectionStake?,
        selectionsCount: Int?
    ) {
        // Nullable arguments such as betIds, systemType, stake and selectionsCount stay in the map
        // as null values rather than being dropped. The currency code is read from
        // CurrencyFormatter when the event is built, not passed in. isFreebet is sent under the
        // isDradalor key.
        val params = mutableMapOf(
            "bets" to bets,
            "betId" to betIds,
            "betType" to betType,
            "isDradalor" to isFreebet,
            "isEligibleMultiplus" to isEligibleMultiPlus,
            "systemType" to systemType,
            "userBalance" to userBalance,
            "dradalorBalance" to freebetBalance,
            KEY_CURRENCY to CurrencyFormatter.getDefaultCurrency().currencyCode,
            "stakeSelection" to stakeSelection,
            "stake" to stake,
            "betting_slip_selections_count" to selectionsCount
        )

        trackDataEventAsync(DataEvent(eventName, params))
    }

    // The CtaProvider decides the event's name and params through toEvent, and this method adds
    // nothing to them.
    fun trackShare(cta: CtaProvider) {
        trackEventAsync(cta.toEvent())
    }

    fun trackDepositInsufficientLater() {
        trackEventAsync(Event("depositPopupInsufficientBalanceLater"))
    }

    fun trackDepositInsufficientDeposit() {
        trackEventAsync(Event("depositPopupInsufficientBalanceDeposit"))
    }

    // origin.value is sent, not the constant name, so SETTINGS goes out as page and DIALOG as
    // pop_in.
    fun trackBetFasterRefused(origin: BetFasterOrigin) {
        trackEventAsync(Event("betFasterRefused", mapOf("displayFormat" to origin.value)))
    }

    fun trackBetFasterAccepted(origin: BetFasterOrigin) {
        trackEventAsync(Event("betFasterAccepted", mapOf("displayFormat" to origin.value)))
    }

    fun trackRecapClose(selectionsCount: Int) {
        trackEventAsync(Event("recapCloseCta", mapOf("betting_slip_selections_count" to selectionsCount.toString())))
    }

    fun trackKeepSelections(selectionsCount: Int) {
        trackEventAsync(Event("keepMySelections", mapOf("betting_slip_selections_count" to selectionsCount.toString())))
    }

    // selectionsCount is nullable, and toString on a null Int gives the text null, so the key is
    // always present. trackBettingSlipScreen instead leaves its params out when the count is null.
    fun trackSessionStatement(selectionsCount: Int?) {
        trackEventAsync(Event("sessionStatement", mapOf("betting_slip_selections_count" to selectionsCount.toString())))
    }

    // betAccepted is the only caller that passes betIds. Here stakeSelection is always null, while
    // trackBetPlacementAttempt does the reverse.
    fun trackBetAccepted(
        bets: List<BettingSlipSelection>,
        betIds: List<Long>?,
        betType: BetType,
        userBalance: Double,
        freebetBalance: Double,
        isEligibleMultiPlus: Boolean,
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
            stake = stake,
            isEligibleMultiPlus = isEligibleMultiPlus,
            isFreebet = isFreebet,
            systemType = systemType,
            stakeSelection = null,
            selectionsCount = selectionsCount
        )
    }

    fun trackFreebetInfo() {
        trackEventAsync(Event("dradalorInfoTooltip"))
    }

    // Optional ids are mapped with a safe call, so a missing competition leaves a null value in
    // the map rather than the text null.
    fun trackCompetitionPage(
        sportId: Int,
        competitionId: Int?,
        pinnedCompetitionId: Int?
    ) {
        trackEventAsync(Event("competitionPage", mapOf(
            "sportId" to sportId.toString(),
            "competitionId" to competitionId?.toString(),
            "pinnedCompetitionId" to pinnedCompetitionId?.toString()
        )))
    }

    // The params match sportListItemCta under another event name, with the category sent as its
    // value string.
    fun trackSportItemClick(
        category: SportCategory,
        sportId: Int,
        competitionId: Int?,
        pinnedCompetitionId: Int?
    ) {
        trackEventAsync(Event("sportItemCta", mapOf(
            "category" to category.value,
            "sportId" to sportId.toString(),
            "competitionId" to competitionId?.toString(),
            "pinnedCompetitionId" to pinnedCompetitionId?.toString()
        )))
    }

    // This alias sends the same matchPageMarketLogos event.
    fun trackMarketLogos(marketLogo: BoostType) = trackMatchPageMarketLogos(marketLogo)

    fun trackMatchPageMarketLogos(marketLogo: BoostType) {
        // The when is an exhaustive expression over BoostType with no else branch. Adding a
        // constant therefore stops compilation until it is given a logo name here.
        val logoKind = when (marketLogo) {
            BoostType.CASHOUT -> "cashout"
            BoostType.MULTIPLUS -> "multiplus"
            BoostType.BOOST -> "boostedodds"
        }

        trackEventAsync(Event("matchPageMarketLogos", mapOf("LogoKind" to logoKind)))
    }

    fun trackMatchPageFilter(categoryCode: String?) {
        // A null code is sent as All, so the categoryCode key always holds text.
        val params = mapOf("categoryCode" to (categoryCode ?: "All"))
        trackEventAsync(Event("matchPageFilter", params))
    }

    fun trackSportListItemCta(
        category: SportCategory,
        sportId: Int,
        competitionId: Int?,
        pinnedCompetitionId: Int?
    ) {
        trackEventAsync(Event("sportListItemCta", mapOf(
            "category" to category.value,
            "sportId" to sportId.toString(),
            "competitionId" to competitionId?.toString(),
            "pinnedCompetitionId" to pinnedCompetitionId?.toString()
        )))
    }

    // The event goes out through trackOpenScreenAndSubUniverse under GameCategory.SPORT. event and
    // selectionsCount are added only when not null, and userIdNeeded is always the text true.
    fun trackSportMenuOpenedEvent(screenName: String, sportName : String, competitionName: String, event: String?, eventId: Long,
                                  daysBeforeEvent : Long, selectionsCount: Int? = null) {
        val params = hashMapOf(
            "sport" to sportName,
            "competition" to competitionName,
            "eventId" to eventId.toString(),
            )
        event?.let {
            params["event"] = it
        }
        params["userIdNeeded"] = true.toString()
        params["daysBeforeEvent"] = daysBeforeEvent.toString()
        selectionsCount?.let {
            params["betting_slip_selections_count"] = it.toString()
        }
        trackOpenScreenAndSubUniverse(screenName, GameCategory.SPORT, params)
    }

    // This keeps a signature in which every value is required and forwards it unchanged.
    // searchInput is left at its default of false.
    fun trackBetToggle(
        selected: Boolean,
        userBalance: Double?,
        freebetBalance: Double?,
        isLive: Boolean,
        isEligibleMultiPlus: Boolean,
        competitionName: String,
        sportId: Int,
        sportName: String,
        eventId: Long,
        event: String?,
        eventDate: Date,
        marketName: String,
        odds: Double,
        selectionId: Long?,
        selectionsCount: Int,
        betStatus: String?,
        isWatchingStreaming: Boolean,
        missionId: String?,
        featureName: String?,
        categoryCode: String?,
        unselectedBetActionType: BetActionType,
        hotBet: Boolean
    ) = trackBetToggleWithSearch(
        selected = selected,
        userBalance = userBalance,
        freebetBalance = freebetBalance,
        isLive = isLive,
        isEligibleMultiPlus = isEligibleMultiPlus,
        competitionName = competitionName,
        sportId = sportId,
        sportName = sportName,
        eventId = eventId,
        event = event,
        eventDate = eventDate,
        marketName = marketName,
        odds = odds,
        selectionId = selectionId,
        selectionsCount = selectionsCount,
        betStatus = betStatus,
        isWatchingStreaming = isWatchingStreaming,
        missionId = missionId,
        featureName = featureName,
        categoryCode = categoryCode,
        unselectedBetActionType = unselectedBetActionType,
        hotBet = hotBet
    )

    // selected picks betAdded or betRemoved. The shared keys go on both, and the apply block below
    // adds keys that differ by direction.
    fun trackBetToggleWithSearch(
        selected: Boolean,
        userBalance: Double?,
        freebetBalance: Double?,
        isLive: Boolean,
        isEligibleMultiPlus: Boolean,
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
        unselectedBetActionType: BetActionType = BetActionType.USER,
        hotBet: Boolean = false,
        searchInput: Boolean = false
    ) {
        val eventName = if (selected) "betAdded" else "betRemoved"
        // For example, an eventDate three and a half days ahead is sent as daysUntilResult 3, and
        // a match already started is sent as 0.
        val daysUntilResult = daysUntilEvent(eventDate)
        // screenName is read from the base class's lastScreen at call time, not passed in.
        // selectionId uses a plain toString, so a null id is sent as the text null, while the
        // balances use safe calls and stay null.
        val params = mutableMapOf(
            "screenName" to lastScreen,
            "isLive" to isLive.toString(),
            "isEligibleMultiplus" to isEligibleMultiPlus.toString(),
            "competition" to competitionName,
            "sport" to sportName,
            "sportId" to sportId.toString(),
            "event" to event,
            "eventId" to eventId.toString(),
            "daysUntilResult" to daysUntilResult.toString(),
            "market" to marketName,
            "odds" to odds.toString(),
            "selectionId" to selectionId.toString(),
            "userBalance" to userBalance?.toString(),
            "dradalorBalance" to freebetBalance?.toString(),
            KEY_CURRENCY to CurrencyFormatter.getDefaultCurrency().currencyCode,
            "betting_slip_selections_count" to selectionsCount.toString(),
            "category_code" to categoryCode,
            KEY_HOT_BET to hotBet.toString(),
            KEY_SEARCH_INPUT to searchInput.toString()
        ).apply {
            // An addition gets the streaming flag, plus missionId and featureName only when they
            // are given. A removal gets betStatus even when it is null, and the action type
            // defaults to USER when the caller omits it.
            if(selected){
                put("is_watching_streaming", isWatchingStreaming.toString())
                missionId?.let { put("missionId", it) }
                featureName?.let { put("featureName", it) }
            } else {
                put(KEY_BET_STATUS, betStatus)
                put(KEY_ACTION_TYPE, unselectedBetActionType.value)
            }

        }

        trackEventAsync(Event(eventName, params))
    }

    // The screen name depends only on betTypeCode, so a code of 0 or 3 both open GalsaVex/Single.
    // The count map is passed only when the count is known; otherwise params is null.
    fun trackBettingSlipScreen(betTypeCode: Int, selectionsCount: Int?) {
        // 1 = multiple, 2 = system, anything else is a single bet
        val name =  when(betTypeCode) {
            1 -> "GalsaVex/Multiple"
            2 -> "GalsaVex/System"
            else             -> "GalsaVex/Single"
        }
        trackOpenScreen(screenName = name, params = selectionsCount?.let { mapOf("betting_slip_selections_count" to it.toString()) })
    }

    // The selection is sent as flat strings. market is left out when the selection has none, while
    // sport and event fall back through the getters above.
    fun trackSelectionViewed(selection: BettingSlipSelection) {
        val params = hashMapOf<String, String>().apply {
            put("sport", selection.sportName)
            put("competition", selection.competitionName)
            selection.market?.let {
                put("market", it.name)
            }
            put("event", selection.eventName)
        }

        trackEventAsync(
            Event("galsaVexSelection", params)
        )
    }

    // The whole selection list goes out as the DataEvent's data, unlike galsaVexSelection, which
    // sends one selection as text.
    fun trackSelectionsShared(bettingSlipSelections: List<BettingSlipSelection>) {
        trackDataEventAsync(
            DataEvent("galsaVexSelections", bettingSlipSelections)
        )
    }

    fun trackAllBetsRemoved() {
        trackEventAsync(Event("allBetsRemoved"))
    }

    /** The slip was emptied by a reset: the same event as removing all bets. */
    fun trackBettingSlipReset() = trackAllBetsRemoved()

    fun trackScreen(screenName: String) = trackOpenScreen(screenName)

    /** The registration's source: the register call to action's event. */
    fun trackSource(source: String) = trackRegisterCTA(source)

    // This forwards without selectionsCount, so the menu event carries no selection count key.
    fun trackSportEvent(screenName: String, sportName: String, competitionName: String, match: String?, eventId: Long, days: Long) =
        trackSportMenuOpenedEvent(screenName, sportName, competitionName, match, eventId, days)

    // The market type and sport id are sent as text next to the market name.
    fun trackMarketTypeTooltip(marketName: String, marketType: Long, sportId: Int) {
        trackEventAsync(Event("tooltipMarketTypeOpened", mapOf(
            "marketName" to marketName,
            "marketType" to marketType.toString(),
            "sportId" to sportId.toString()
        )))
    }

    // completedGalsaVex is built from text values only. The sport key is added only when sport is
    // not null.
    fun trackCompletedBet(
        isLiveBoth: Int,
        betType: BetType,
        selectionsCount: Int,
        stake: Double,
        odds: Double,
        isCashoutEligible: Boolean,
        sport: String?,
        isEligibleMultiPlus: Boolean,
        systemType: String?,
        isFreebet: Boolean
    ) {

        val params = hashMapOf<String, String>().apply {
            put("isLiveBoth", isLiveBoth.toString())
            put("selectionsCount", selectionsCount.toString())
            put("stake", stake.toString())
            put("odds", odds.toString())
            put("isCashoutEligible", isCashoutEligible.toString())
            put("isEligibleMultiplus", isEligibleMultiPlus.toString())
            put("isDradalor", isFreebet.toString())

            // SINGLE and SINGLES both report Single. A SYSTEM bet with a null systemType is sent
            // as error, so that key is never missing for system bets. Any other BetType leaves out
            // betType entirely.
            when (betType) {
                BetType.SINGLE,
                BetType.SINGLES -> put("betType", "Single")
                BetType.MULTIPLE -> put("betType", "Multiple")
                BetType.SYSTEM -> {
                    put("betType", "System")
                    put("systemType", systemType ?: "error")
                }
                else -> {}
            }

            sport?.let {
                put("sport", it)
            }
        }

        trackEventAsync(
            Event("completedGalsaVex", params)
        )
    }

    /**
     * targetName is what gets sent, so renaming a constant does not change the event, but editing
     * the string does. For example, MyJaldavex is reported as "My Account".
     */
    enum class BottomBarTab(val targetName: String) {
        Sports("Sports"),
        Now("Now"),
        TopBets("Top Bets"),
        MyJaldavex("My Account"),
        Missions("Missions"),
        MoreGames("More Games"),
        Casino("Casino"),
        Poker("Poker")
    }

    fun trackBottomBarClick(target: BottomBarTab) {
        trackEventAsync(
            Event("bottomBarClicked", mapOf("bottomBarTab" to target.targetName))
        )
    }

    // EventProvider is an import alias of CtaProvider, so trackEventAction, trackShare and this
    // method all send the same event for the same provider.
    fun trackGenericEvent(genericEvent: CtaProvider) {
        trackEventAsync(genericEvent.toEvent())
    }

    fun trackEventAction(event: EventProvider) {
        trackEventAsync(event.toEvent())
    }

    // This sends tryPlaceBet with betIds and selectionsCount as null. stakeSelection is required
    // here, unlike in betAccepted.
    fun trackBetPlacementAttempt(
        bets: List<BettingSlipSelection>,
        betType: BetType,
        userBalance: Double,
        freebetBalance: Double,
        isEligibleMultiPlus: Boolean,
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
            stake = stake,
            isEligibleMultiPlus = isEligibleMultiPlus,
            isFreebet = isFreebet,
            systemType = systemType,
            stakeSelection = stakeSelection,
            selectionsCount = null,
        )
    }

    // isFreebet only chooses between the event names stake and dradalorStake. The params are the
    // same in both cases.
    fun trackStakeEdit(userId: Long, amount: Double, isFreebet: Boolean) {
        val params = hashMapOf<String, String>().apply {
            put(KEY_USER_ID, userId.toString())
            put(KEY_AMOUNT, amount.toString())
            put(KEY_CURRENCY, CurrencyFormatter.getDefaultCurrency().currencyCode)
        }
        val eventName = if (isFreebet) "dradalorStake" else "stake"
        trackEventAsync(
            Event(eventName, params)
        )
    }

    fun trackTutorialFinishRegister() {
        trackEventAsync(Event("tutorialFinishRegisterCta"))
    }

    fun trackTutorialFinishLater() {
        trackEventAsync(Event("tutorialFinishLaterCta"))
    }

    fun trackTutorialFinishTopBets() {
        trackEventAsync(Event("tutorialFinishTopBetsCta"))
    }

    // Each re-offer outcome sends two events with one name: an Event with empty params, then a
    // DataEvent carrying the data from buildReOfferParams.
    fun trackReOfferRefused(reOfferData: ReOfferData, betType: BetType, userBalance: Double, freebetBalance: Double) {
        trackEventAsync(
            Event(name = "ixriZaRefused", params = emptyMap())
        )
        trackDataEventAsync(
            DataEvent(
                name = "ixriZaRefused",
                data = buildReOfferParams(reOfferData, betType, userBalance, freebetBalance)
            )
        )
    }

    fun trackReOfferAccepted(reOfferData: ReOfferData, betType: BetType, userBalance: Double, freebetBalance: Double) {
        trackEventAsync(
            Event(name = "ixriZaAccepted", params = emptyMap())
        )
        trackDataEventAsync(
            DataEvent(
                name = "ixriZaAccepted",
                data = buildReOfferParams(reOfferData, betType, userBalance, freebetBalance)
            )
        )
    }

    fun trackReOfferShowed(reOfferData: ReOfferData, betType: BetType, userBalance: Double, freebetBalance: Double) {

        // This maps the error code of the selection in error to a reason text. An unknown code is
        // logged, and the event is still sent with an empty reason.
        val reOfferError = when (reOfferData.selectionInError.betSelectionErrorCode) {
            BetSelectionStatus.ODDS_CHANGED.code -> "Odd Change"
            BetSelectionStatus.SUSPENDED.code -> "Bet suspended"
            BetSelectionStatus.ENDED.code -> "Bet ended"
            else -> {
                DebugLog.log("Ixriza type not found")
                ""
            }
        }

        // sport and market are reached through safe calls, so both are null when the re-offer has
        // no betting slip selection.
        trackEventAsync(
            Event(
                name = "ixriZaShowed", params = mapOf(
                    "sport" to reOfferData.bettingSlipSelection?.sportName,
                    "reason" to reOfferError,
                    "market" to reOfferData.bettingSlipSelection?.market?.name,
                )
            )
        )
        trackDataEventAsync(
            DataEvent(
                name = "ixriZaShowed",
                data = buildReOfferParams(reOfferData, betType, userBalance, freebetBalance)
            )
        )
    }

    // This is the shared data for the three re-offer DataEvents. The ReOfferData object and
    // BetType are passed as they are, not turned to text.
    private fun buildReOfferParams(reOfferData: ReOfferData, betType: BetType, userBalance: Double, freebetBalance: Double): Map<String, Any?> =
        mapOf(
            "ixriZaData" to reOfferData,
            "betType" to betType,
            "userBalance" to userBalance,
            "dradalorBalance" to freebetBalance,
            KEY_CURRENCY to CurrencyFormatter.getDefaultCurrency().currencyCode,
        )

    enum class MatchPageTab(val value: String) {
        LIVE_SCOREBOARD("liveScoreboard"),
        STREAMING("streaming"),
        COMMENTS("comments"),
        LINEUP("lineup"),
        STATISTICS("statistics");

        companion object {
            /**
             * findByValue returns null for a null or unknown value rather than throwing as valueOf
             * would.
             */
            fun findByValue(value: String?) = values().find { it.value == value }
        }
    }

    // value, not the constant name, is what the bet-faster events send as displayFormat.
    enum class BetFasterOrigin(val value: String) {
        SETTINGS("page"),
        DIALOG("pop_in")
    }

    // value is what trackSportItemClick and trackSportListItemCta send under the category key.
    enum class SportCategory(val value: String) {
        PINNED_COMPETITIONS("pinned_competitions"),
        TOP_COMPETITIONS("top_competitions"),
        COMPETITIONS("competitions"),
        SPORTS("sports"),
        ALL("all"),
    }

    // This adds the first generic banner message recorded for the Deposit screen to the base
    // deposit params. With no such message, both keys are still put with null values.
    override fun buildDepositParams(
        amount: String,
        isNewUser: Boolean,
        paymentMethod: String?,
        paymentProvider: String?
    ): Map<String, String?> {
        val message = InAppMessageManager.latestMessagesByScreen["Deposit"]?.firstOrNull { it.template is GenericBannerInApp	 }
        return super.buildDepositParams(amount, isNewUser, paymentMethod, paymentProvider).toMutableMap().apply {
            put("inAppMessageConcreteMissionId", message?.concreteMissionId)
            put("inAppMessageTemplateName", message?.template?.name)
        }
    }

    // This starts from buildUserParams and, only when analyticsData is present, adds the winning
    // bet counters and the limits flag as text.
    override fun trackCustomerLoggedIn(user: UserAnalytics, analyticsData: AnalyticsData?) {
        val params = buildUserParams(user, analyticsData).toMutableMap().apply {
            analyticsData?.apply {
                put("winningBetCount", winningBetCount.toString())
                put("winningBetCashoutCount", winningBetCashoutCount.toString())
                put(KEY_IS_LIMITS_ENTERED, isLimitsEntered.toString())
            }
        }
        trackEventAsync(Event("customerLoggedIn", params))
    }

    // Only the Deposit and Homepage/PopularBets screens get message keys. For any other screen,
    // the return inside the apply lambda leaves the function with the copied base map unchanged.
    override fun buildScreenParams(
        map: Map<String, String?>?,
        screenName: String
    ): Map<String, String?> {
        return super.buildScreenParams(map, screenName).toMutableMap().apply {
            // Deposit looks for a GenericBannerInApp template and PopularBets for a
            // GenericBannerInAppCta. A matching screen with no such message still gets both keys
            // set to null.
            val message = when(screenName){
                "Deposit" -> InAppMessageManager.latestMessagesByScreen[screenName]?.firstOrNull { it.template is GenericBannerInApp }
                "Homepage/PopularBets" -> InAppMessageManager.latestMessagesByScreen[screenName]?.firstOrNull { it.template is GenericBannerInAppCta }
                else -> return this
            }
            put("inAppMessageConcreteMissionId", message?.concreteMissionId)
            put("inAppMessageTemplateName", message?.template?.name)
        }
    }
}

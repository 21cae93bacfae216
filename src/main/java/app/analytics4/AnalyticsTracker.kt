/*
 * Turns app actions into named Event or DataEvent records with string parameters and posts them
 * through BaseTracker to every registered sink. Screen openings update a companion history capped
 * at two names, and screenPath, built from that history, is added to deposit, screen and
 * account-validation events. Because the history and the last screen state live in the companion,
 * all tracker instances share them, and opening the same screen with equal params twice in a row
 * posts only once. Subclasses can change deposit and screen params by overriding the open
 * builders.
 */
package app.analytics4

import app.category.GameCategory
import app.format.CurrencyFormatter
import screen.ScreenState
import com.jaldavex.rox.SdkFacade
import java.util.Deque
import java.util.LinkedList
import user.analytics.UserAnalytics

open class AnalyticsTracker(trackers: Set<EventSink<*>>) :
    BaseTracker(trackers) {

    enum class CustomerServiceType {
        CHAT,
        PHONE,
        EMAIL
    }

    companion object {
        /**
         * Shared by every instance; trackOpenScreen appends the newest name at the end and drops
         * the oldest, so it holds at most two names.
         */
        private val screenHistory: Deque<String> = LinkedList()
        /**
         * Last screen name and params posted, compared with != to skip an immediate repeat.
         */
        private var lastScreenState: ScreenState? = null

        val history: Deque<String>
            get() = screenHistory

        /**
         * Newest screen name, or null when no screen has been tracked yet.
         */
        val lastScreen: String?
            get() = history.peekLast()

        /**
         * Oldest to newest joined by "->", e.g. history [home, deposit] gives "home->deposit"; an
         * empty history gives an empty string.
         */
        val screenPath: String
            get() = history.joinToString("->", limit = 2)
    }

    /**
     * The exhaustive when forces any new enum constant to get its sent name here.
     */
    private fun customerServiceTypeName(type: CustomerServiceType): String = when (type) {
        CustomerServiceType.CHAT -> "livechat"
        CustomerServiceType.EMAIL -> "email"
        CustomerServiceType.PHONE -> "phone"
    }

    /**
     * amount goes through Double.toString, so 10.0 is sent as "10.0"; a null userId is sent as a
     * null value, not omitted.
     */
    fun trackWithdrawal(user: UserAnalytics, amount: Double) {
        postEvent(
            Event(
                "withdrawal", mapOf(
                    "userId" to user.userId?.toString(),
                    "amount" to amount.toString(),
                    "currency" to CurrencyFormatter.getDefaultCurrency().currencyCode
                )
            )
        )
    }

    fun trackDepositSuccess(
        amount: String,
        isFirstDeposit: Boolean,
        displayedBannerMissionId: String?,
        source: String?
    ) {
        postEvent(Event("depositSuccess", buildDepositParams(amount, isFirstDeposit, displayedBannerMissionId, source)))
    }

    /**
     * Currency is the formatter's default at call time, not taken from the deposit; source and
     * mission id may be null values in the map.
     */
    protected open fun buildDepositParams(amount: String, isFirstDeposit: Boolean, displayedBannerMissionId: String?, source: String?): Map<String, String?> {
        return mapOf(
            "amount" to amount,
            "currency" to CurrencyFormatter.getDefaultCurrency().currencyCode,
            "isFirstDeposit" to isFirstDeposit.toString(),
            "screenPath" to screenPath,
            "source" to source,
            "displayedBannerMissionId" to displayedBannerMissionId
        )
    }

    /**
     * Params are null, so sinks must handle an Event without a map.
     */
    fun trackDepositError() {
        postEvent(
            Event(
                "depositError", null
            )
        )
    }

    fun trackRegisterCTA(source: String) {
        postEvent(
            Event(
                "registerCTA", mapOf(
                    "source" to source
                )
            )
        )
    }

    open fun trackCustomerLoggedIn(user: UserAnalytics, analytics: AnalyticsData?) {
        postEvent(Event("customerLoggedIn", buildUserParams(user, analytics)))
    }

    fun trackCustomerLoggedOut() {
        postEvent(Event("customerLoggedOut", null))
    }

    /**
     * Goes on the data-event stream, which sinks receive through subscribeEvents, not through the
     * Event stream.
     */
    fun trackUserData(analytics: UserAnalytics?) {
        postDataEvent(DataEvent("user", analytics))
    }

    fun trackNoStoreRatingPopupDisplayCount(displayNumber: Long) {
        postEvent(
            Event(
                "noStoreRatingPopupDisplayCount", mapOf(
                    "displayNumber" to displayNumber.toString()
                )
            )
        )
    }

    fun trackRateApp(displayNumber: Long, actionRated: String) {
        postEvent(
            Event(
                "rateApp", mapOf(
                    "displayNumber" to displayNumber.toString(),
                    "rating" to actionRated
                )
            )
        )
    }

    fun trackRateNoStoreApp(
        actionRated: String,
        ratingValue: Int? = null,
        ratingComment: String? = null
    ) {
        // rating is always present; ratingValue and ratingComment are added only when non-null, so
        // a call with only actionRated gives a one-entry map.
        postEvent(
            Event(
                "rateNoStoreApp", mutableMapOf("rating" to actionRated).apply {
                    ratingValue?.let {
                        put("ratingValue", it.toString())
                    }
                    ratingComment?.let {
                        put("ratingComment", it)
                    }
                }
            )
        )
    }

    fun trackCustomerService(type: CustomerServiceType, currentScreen: String) {
        postEvent(
            Event(
                "customerService", mapOf(
                    "screenName" to currentScreen,
                    "customerServiceType" to customerServiceTypeName(type)
                )
            )
        )
    }

    protected fun buildUserParams(user: UserAnalytics, analytics: AnalyticsData?): Map<String, String> {
        // A null userId becomes an empty string here, unlike trackWithdrawal, which sends null.
        val userId = user.userId?.toString().orEmpty()
        val segment = user.segment
        return mutableMapOf("userId" to userId).apply {
            segment?.let {
                put("segment", it)
            }
            // Without AnalyticsData only userId and possibly segment are sent; winningBetCount,
            // winningBetCashoutCount and isLimitsEntered are never forwarded.
            analytics?.let {
                put("isCodeActivated", it.isCodeActivated.toString())
                put("isFirstLogin", it.isFirstLogin.toString())
                put("isRelogin", it.isRelogin.toString())
            }
        }
    }

    protected open fun buildScreenParams(
        params: Map<String, String?>?,
        screenName: String
    ): Map<String, String?> = (params ?: LinkedHashMap()).toMutableMap().apply {
        put("screenName", screenName)
        put("screenPath", screenPath)
    }

    fun trackOpenScreen(screenName: String, params: Map<String, String?>? = null) {
        val currentScreenState = ScreenState(screenName, params)
        if (lastScreenState != currentScreenState) {
            lastScreenState = currentScreenState
            // Posted before the history is updated, so screenPath lists the earlier screens: after
            // home then list, opening detail sends "home->list".
            postEvent(Event("openScreen", buildScreenParams(params, screenName)))
            // Only the two most recent screens are kept for the screen path.
            screenHistory.addLast(screenName)
            // Trimming after each append keeps the path to two names.
            if (screenHistory.size > 2) {
                screenHistory.pollFirst()
            }
        }
    }

    fun trackOpenScreenAndSubUniverse(
        screenName: String,
        subUniverse: GameCategory = GameCategory.SPORT,
        params: Map<String, String?>? = null
    ) {
        // The universe is set even when trackOpenScreen then skips a repeated screen.
        SdkFacade.setUniverse(subUniverse)
        trackOpenScreen(screenName, params)
    }

    fun trackAccountValidation(screenName: String) {
        postEvent(
            Event(
                "accountValidation", mapOf(
                    "screenName" to screenName,
                    "screenPath" to screenPath
                )
            )
        )
    }
}

/*
 * Turns limit changes, errors, tooltip views and confirmations into named analytics events and
 * posts them through the base tracker, which is built from the given event sinks. Each public
 * track method fixes the limit type string, so callers pass only a value or a message. Integer
 * values are converted to strings before posting. Every event carries its data as a map of string
 * keys to string values.
 */
package limits

import app.analytics4.AnalyticsTracker
import app.analytics4.Event
import app.analytics4.EventSink
import app.limits2.LimitsTier
import com.jaldavex.limits.model.Limits

class LimitsTracker(
    trackers: Set<EventSink<out Any>>
) : AnalyticsTracker(trackers) {
    /**
     * Integer limits share the limitsChanged event with the tier name, so the value is sent as its
     * decimal string; for example, 500 becomes "500".
     */
    private fun postIntLimitChanged(type: String, value: Int) {
        postLimitsChanged(type, value.toString())
    }

    private fun postLimitsChanged(type: String, value: String) {
        postEvent(
            Event(
                name = "limitsChanged",
                params = mapOf(
                    "limitsType" to type,
                    "limitsValue" to value
                )
            )
        )
    }

    private fun postLimitsError(type: String, message: String) {
        postEvent(
            Event(
                name = "limitsError",
                params = mapOf(
                    "limitsType" to type,
                    "limitsErrorEnMsg" to message
                )
            )
        )
    }

    fun trackProfile(profile: LimitsTier) {
        postLimitsChanged(type = "profile", value = profile.name)
    }

    fun trackTooltip(type: String) {
        postEvent(
            Event(
                name = "limitsTooltip",
                params = mapOf(
                    "limitsType" to type
                )
            )
        )
    }

    fun trackWeeklyMaxBet(value: Int) {
        postIntLimitChanged(type = "weeklyMaxBet", value = value)
    }

    fun trackWeeklyMaxBetError(enMsg: String) {
        postLimitsError(type = "weeklyMaxBet", enMsg)
    }

    fun trackWeeklyMaxDeposit(value: Int) {
        postIntLimitChanged(type = "weeklyMaxDeposit", value = value)
    }

    fun trackWeeklyMaxDepositError(enMsg: String) {
        postLimitsError(type = "weeklyMaxDeposit", enMsg)
    }

    fun trackWithdraw(value: Int) {
        postIntLimitChanged(type = "withdraw", value = value)
    }

    fun trackWithdrawError(enMsg: String) {
        postLimitsError(type = "withdraw", enMsg)
    }

    fun trackConfirmation(limits: Limits) {
        // When findMatchingPeriod returns null, the profile is sent as an empty string and the key
        // is kept, so the event always has all four parameters.
        val profile = limits.findMatchingPeriod()?.name ?: ""
        val params = mapOf(
            "limitsWeeklyMaxBet" to limits.weeklyMaxBet.toString(),
            "limitsWithdraw" to limits.withdrawThreshold.toString(),
            "limitsWeeklyMaxDeposit" to limits.weeklyMaxDeposit.toString(),
            "limitsProfile" to profile
        )
        postEvent(
            Event(
                name = "limitsConfirmation",
                params = params
            )
        )
    }

    companion object
}

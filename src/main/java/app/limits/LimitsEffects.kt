/*
 * Builds the analytics events for the limits screens, turning an incoming event's parameters into
 * fixed labels and values.
 */
package app.limits

import app.analytics4.Event
import app.limits2.LimitsTier
import rox.events.RoxEvent

object LimitsEffects {

    fun skippedEffect() = RoxEvent("limit_skip")

    fun tooltipEffect(event: Event) = RoxEvent("limit_tooltip", HashMap<String, String?>().apply {
        event.params?.let { this["type"] = limitsTypeLabel(it) }
    })

    fun setLimitsEffect(event: Event) = RoxEvent("set_limits", HashMap<String, String?>().apply {

        // Without params the event goes out with an empty map.
        event.params?.let { parameters ->

            this["profil_type"] = profileTypeLabel(LimitsTier.values().firstOrNull { parameters["limitsProfile"] == it.name })
            // Limit values are copied unchanged, so a missing key becomes a null entry.
            this["wagering_limit"] = parameters["limitsWeeklyMaxBet"]
            this["deposit_limit"] = parameters["limitsWeeklyMaxDeposit"]
            this["withdraw_limit"] = parameters["limitsWithdraw"]
        }
    })

    /**
     * Maps limitsType to the same keys setLimitsEffect uses; any other value, or none, becomes
     * unknown.
     */
    private fun limitsTypeLabel(parameters: Map<String, String?>) = when (parameters["limitsType"]) {
        "weeklyMaxBet" -> "wagering_limit"
        "weeklyMaxDeposit" -> "deposit_limit"
        "withdraw" -> "withdraw_limit"
        else -> "unknown"
    }

    /**
     * A limitsProfile naming no tier gives null here and is labelled custom.
     */
    private fun profileTypeLabel(profile: LimitsTier?) = when (profile) {
        LimitsTier.BEGINNER -> "beginner"
        LimitsTier.AMATEUR -> "amateur"
        LimitsTier.EXPERT -> "expert"
        else -> "custom"
    }
}

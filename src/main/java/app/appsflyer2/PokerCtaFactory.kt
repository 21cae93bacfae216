/*
 * Builds the analytics events for poker call-to-action taps. Only the buy-in event carries a
 * parameter: the source event's amount, which may be null.
 */
package app.appsflyer2

import app.analytics4.Event
import rox.events.RoxEvent

object PokerCtaFactory {

    fun buyinCta(event: Event): RoxEvent {
        val params = hashMapOf<String, Any?>()
        // With no params map, the buy-in event is sent with an empty map.
        event.params?.let { eventParams: Map<String, String?> ->
            params["amount"] = eventParams["amount"]
        }

        return RoxEvent("poker_table_buyin_cta", params)
    }

    fun onboardingCta(): RoxEvent {
        return RoxEvent("poker_onboarding_cta")
    }

    fun activeTableCta(): RoxEvent {
        return RoxEvent("poker_active_table_cta")
    }
}

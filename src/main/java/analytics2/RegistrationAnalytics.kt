/*
 * Posts registration-flow analytics events through the inherited postEvent of the AnalyticsTracker
 * base, which is built from the given trackers. Most events are bare names, while error and
 * customerRegistered also carry a parameter map.
 */
package analytics2

import app.analytics4.AnalyticsTracker
import app.analytics4.Event
import app.analytics4.EventSink

class RegistrationAnalytics(
    trackers: Set<EventSink<out Any>>
) : AnalyticsTracker(trackers) {
    fun trackIbanOcr() =
        postEvent(Event("ibanOcr"))

    fun trackIbanSkipped() =
        postEvent(Event("ibanSkipped"))

    fun trackIbanSuccess() =
        postEvent(Event("ibanSuccess"))

    /**
     * The feature name is always "register", so only the error type varies between calls.
     */
    fun trackError(type: String) =
        postEvent(
            Event(
                "error",
                mapOf(
                    "featureName" to "register",
                    "errorType" to type
                )
            )
        )

    fun trackCustomerRegistered(userId: String) =
        postEvent(
            Event(
                "customerRegistered",
                mapOf("userId" to userId)
            )
        )

    fun trackIbanError() =
        postEvent(Event("ibanError"))

    companion object
}

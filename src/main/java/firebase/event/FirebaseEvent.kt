/*
 * Turns incoming app events into named analytics events with a parameter map. Each companion
 * factory picks a fixed event name and copies selected values under "fbase_" keys, always into a
 * new map. An instance is immutable, and the sender reads it through getName and getParams.
 */
package firebase.event

import app.analytics4.Event
import user.analytics.UserAnalytics

@Suppress("UNCHECKED_CAST")
class FirebaseEvent(
    private val name: String,
    private val params: Map<String, Any?>?
) {

    companion object {

        /**
         * User id and currency come from userAnalytics, not from the event, so they stay unset
         * when it is null. The currency is uppercased, or null if the code is null. The name
         * changes to the first-purchase variant only when "isFirstDeposit" is a String that parses
         * as true, ignoring case: "true" or "TRUE" gives fbase_1stpurchase, while "yes" or null
         * keeps fbase_purchase. That value must be a String or null, because any other type makes
         * the cast throw.
         */
        fun purchaseEvent(event: Event, userAnalytics: UserAnalytics?): FirebaseEvent {
            val params = HashMap<String, Any?>(3)

            userAnalytics?.let {
                params["fbase_customer_user_id"] = it.userId
                params["fbase_currency"] = it.currencyCode?.toUpperCase()
            }

            var logEventName = "fbase_purchase"

            event.params?.let {
                params["fbase_revenue"] = it["amount"]
                (it["isFirstDeposit"] as String?)?.takeIf(String::toBoolean)?.let {
                    logEventName = "fbase_1stpurchase"
                }
            }

            return FirebaseEvent(logEventName, params)
        }

        /**
         * All three values come from the event's own params. If those params are null, the event
         * is sent with an empty map.
         */
        fun withdrawalEvent(event: Event): FirebaseEvent {
            val params = HashMap<String, Any?>(3)
            event.params?.let {
                params["fbase_customer_user_id"] = it["userId"]
                params["fbase_revenue"] = it["amount"]
                params["fbase_currency"] = it["currency"]
            }
            return FirebaseEvent("fbase_withdrawal", params)
        }

        /**
         * Copies only "userId". The login factory below has the same shape under a different name.
         */
        fun registrationEvent(event: Event): FirebaseEvent {
            val params = HashMap<String, Any?>(1)
            event.params?.let {
                params["fbase_customer_user_id"] = it["userId"]
            }
            return FirebaseEvent("fbase_complete_registration", params)
        }

        fun loginEvent(event: Event): FirebaseEvent {
            val params = HashMap<String, Any?>(1)
            event.params?.let {
                params["fbase_customer_user_id"] = it["userId"]
            }
            return FirebaseEvent("fbase_login", params)
        }
    }

    fun getName(): String {
        return name
    }

    fun getParams(): Map<String, Any?>? {
        return params
    }

    override fun toString(): String {
        return "FirebaseEvent{" +
                "name='" + name + '\'' +
                ", params=" + params +
                '}'
    }
}

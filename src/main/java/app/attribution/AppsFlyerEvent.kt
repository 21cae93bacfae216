/*
 * Converts the app's own analytics events into attribution events whose names and parameter keys
 * follow the "af_" scheme. Each factory method in the companion reads the source Event's parameter
 * map and copies chosen values into a new map under renamed keys. purchase also takes the user id
 * and currency from a UserAnalytics record. The result pairs the chosen name with that map, and
 * toString renders both for logs.
 */
package app.attribution

import app.analytics4.Event
import java.util.Locale
import user.analytics.UserAnalytics

class AppsFlyerEvent(
    val name: String,
    val params: Map<String, Any?>?
) {
    companion object Factory {
        /**
         * User id and currency come from user, not from the event, and both keys are absent when
         * user is null. Revenue is copied from the event's "amount" entry. The name switches to
         * the first-purchase one when isFirstDeposit is text that toBoolean reads as true, such as
         * "true" or "TRUE"; "yes" or a missing entry keeps af_purchase.
         */
        fun purchase(event: Event, user: UserAnalytics?): AppsFlyerEvent {
            val params: MutableMap<String, Any?> = HashMap(3)
            if (user != null) {
                params[NAME_CUSTOMER_USER_ID] = user.userId
                params[NAME_PURCHASE_CURRENCY] = user.currencyCode?.uppercase(Locale.getDefault())
            }
            var eventName = NAME_PURCHASE
            event.params?.let { eventParams ->
                params[NAME_PURCHASE_REVENUE] = eventParams[NAME_AMOUNT]
                // The cast requires the stored value to be a String or null.
                val isFirstDeposit = eventParams[PARAM_IS_FIRST_DEPOSIT] as String?
                if (isFirstDeposit != null && isFirstDeposit.toBoolean()) {
                    eventName = NAME_FIRST_PURCHASE
                }
            }
            return AppsFlyerEvent(eventName, params)
        }

        /**
         * When the event has no parameter map, the result carries an empty map rather than null.
         */
        fun login(event: Event): AppsFlyerEvent {
            val params: MutableMap<String, Any?> = HashMap(1)
            event.params?.let { eventParams ->
                params[NAME_CUSTOMER_USER_ID] = eventParams[NAME_USER_ID]
            }
            return AppsFlyerEvent(NAME_LOGIN, params)
        }

        fun completeRegistration(event: Event): AppsFlyerEvent {
            val params: MutableMap<String, Any?> = HashMap(1)
            event.params?.let { eventParams ->
                params[NAME_CUSTOMER_USER_ID] = eventParams[NAME_USER_ID]
            }
            return AppsFlyerEvent(NAME_COMPLETE_REGISTRATION, params)
        }

        /**
         * Unlike purchase, the currency comes from the event's own "currency" entry, and nothing
         * is read from a user record.
         */
        fun withdrawal(event: Event): AppsFlyerEvent {
            val params: MutableMap<String, Any?> = HashMap(3)
            event.params?.let { eventParams ->
                params[NAME_CUSTOMER_USER_ID] = eventParams[NAME_USER_ID]
                params[NAME_REVENUE] = eventParams[NAME_AMOUNT]
                params[NAME_PURCHASE_CURRENCY] = eventParams[NAME_CURRENCY]
            }
            return AppsFlyerEvent(NAME_WITHDRAWAL, params)
        }

        private const val NAME_CUSTOMER_USER_ID = "af_customer_user_id"
        private const val NAME_REVENUE = "af_revenue"
        /**
         * Same key as NAME_REVENUE, so purchase and withdrawal both report revenue under
         * af_revenue.
         */
        private const val NAME_PURCHASE_REVENUE = NAME_REVENUE
        private const val NAME_PURCHASE_CURRENCY = "af_currency"
        private const val NAME_PURCHASE = "af_purchase"
        private const val NAME_FIRST_PURCHASE = "af_1stpurchase"
        private const val NAME_LOGIN = "af_login"
        private const val NAME_USER_ID = "userId"
        private const val NAME_AMOUNT = "amount"
        private const val PARAM_IS_FIRST_DEPOSIT = "isFirstDeposit"
        private const val NAME_COMPLETE_REGISTRATION = "af_complete_registration"
        private const val NAME_WITHDRAWAL = "af_withdrawal"
        private const val NAME_CURRENCY = "currency"
    }

    override fun toString(): String {
        return "AppsFlyerEvent{" +
            "name='" + name + '\'' +
            ", params=" + params +
            '}'
    }
}

/*
 * Maps stake analytics events to AppsFlyer events by copying userId, amount and currency onto the
 * AppsFlyer customer id, revenue and currency keys. Both builders share this mapping and differ
 * only in the event name they emit.
 */
package tracking.appsflyer.stake

import app.analytics4.Event
import app.attribution.AppsFlyerEvent

object StakeEventMapper {

    private const val AF_EVENT_STAKE = "af_stake"
    private const val AF_EVENT_STAKE_DRADALOR = "af_stake_dradalor"

    private const val AF_PARAM_CUSTOMER_USER_ID = "af_customer_user_id"
    private const val AF_PARAM_PRICE = "af_revenue"
    private const val AF_PARAM_CURRENCY = "af_currency"

    /**
     * If params is null, the event is sent with no parameters at all. A key that is absent from
     * params is stored with a null value.
     */
    fun buildFreebetStakeEvent(event: Event): AppsFlyerEvent {
        // The capacity of 3 matches the three keys written below.
        val eventParameters = HashMap<String, Any?>(3)
        event.params?.let { params ->
            eventParameters[AF_PARAM_CUSTOMER_USER_ID] = params["userId"]
            eventParameters[AF_PARAM_PRICE] = params["amount"]
            eventParameters[AF_PARAM_CURRENCY] = params["currency"]
        }
        return AppsFlyerEvent(AF_EVENT_STAKE_DRADALOR, eventParameters)
    }

    /**
     * Same parameter mapping as the dradalor event; only the event name differs. "amount" is sent
     * as the revenue value.
     */
    fun buildStakeEvent(event: Event): AppsFlyerEvent {
        val eventParameters = HashMap<String, Any?>(3)
        event.params?.let { params ->
            eventParameters[AF_PARAM_CUSTOMER_USER_ID] = params["userId"]
            eventParameters[AF_PARAM_PRICE] = params["amount"]
            eventParameters[AF_PARAM_CURRENCY] = params["currency"]
        }
        return AppsFlyerEvent(AF_EVENT_STAKE, eventParameters)
    }
}

/*
 * Maps stake analytics events to Firebase events, copying user id, amount and currency into fixed
 * Firebase parameter names. The two builders differ only in the Firebase event name they emit.
 */
package firebase.events

import app.analytics4.Event
import firebase.event.FirebaseEvent

object FirebaseEventMapper {
    fun buildFreebetStakeEvent(event: Event): FirebaseEvent {
        // Capacity 3 fits the three copied keys; when the event has no params, the event is sent
        // with an empty map.
        val params = HashMap<String, Any?>(3)
        event.params?.let { eventParams ->
            params["fbase_customer_user_id"] = eventParams["userId"]
            params["fbase_revenue"] = eventParams["amount"]
            params["fbase_currency"] = eventParams["currency"]
        }
        return FirebaseEvent(
            "fbase_stake_dradalor",
            params
        )
    }

    fun buildStakeEvent(event: Event): FirebaseEvent {
        // Same mapping as the freebet builder; missing source keys are stored as null values.
        val params = HashMap<String, Any?>(3)

        event.params?.let { eventParams ->
            params["fbase_customer_user_id"] = eventParams["userId"]
            params["fbase_revenue"] = eventParams["amount"]
            params["fbase_currency"] = eventParams["currency"]
        }

        return FirebaseEvent(
            "fbase_stake",
            params
        )
    }
}

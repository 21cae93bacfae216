/*
 * Builds the two customer events sent to Zenvoto from analytics events, renaming userId to user_id
 * and isFirstLogin to is_first_login.
 */
package app.zenvoto

import app.analytics4.Event
import java.util.HashMap

class ZenvotoEvent(val name: String, val params: Map<String, String>?) {
    companion object {
        fun createRegisteredEvent(event: Event): ZenvotoEvent {
            val params = HashMap<String, String>()
            // When the source has no params, the event carries an empty map, and a missing key
            // becomes an empty string rather than being left out.
            event.params?.let {
                params["user_id"] = it["userId"].orEmpty()
            }
            return ZenvotoEvent("customerRegistered", params)
        }

        fun createLoggedInEvent(event: Event): ZenvotoEvent {
            val params = HashMap<String, String>()
            event.params?.let {
                params["user_id"] = it["userId"].orEmpty()
                params["is_first_login"] = it["isFirstLogin"].orEmpty()
            }

            return ZenvotoEvent("customerLoggedIn", params)
        }
    }

    override fun toString(): String = "ZenvotoEvent{name='$name', params=$params}"
}

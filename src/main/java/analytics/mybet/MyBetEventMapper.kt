/*
 * Builds the RoxEvents for cashout and the two share events by copying params under new keys; null
 * params give an event with no params.
 */
package analytics.mybet

import app.analytics4.Event
import com.jaldavex.sdk.extension.isTrue
import java.util.Locale
import rox.events.RoxEvent

internal object MyBetEventMapper {

    fun toCashoutEvent(event: Event): RoxEvent {
        val params: Map<String, Any?> = HashMap<String, Any?>().apply {
            event.params?.apply {
                // isFull arrives as text: "true" in any letter case gives full, while "false" or
                // other text gives partial.
                put("cashout_type", (this["isFull"] as String?).cashoutType())
                put("cashout_amount", this["cashout"])
                put("bet_id", this["betId"])
                put("bet_type", (this["bet_type"] as String?)?.lowercase(Locale.getDefault()))
                put("currency_code", this["currency"])
                put("screen_name", this["screenName"])
            }
        }
        // Only the cashout event passes a key list, here naming bet_id.
        return RoxEvent("cashout", params, listOf("bet_id"))
    }

    fun toMyBetShareFilterEvent(event: Event): RoxEvent {
        val params: Map<String, Any?> = buildMap {
            event.params?.apply {
                put("screen_name", this["screenName"])
                put("value", this["value"])
            }
        }
        return RoxEvent("mybet_share_filter", params)
    }

    /**
     * Same params as the filter event; only the event name differs.
     */
    fun toMyBetShareEvent(event: Event): RoxEvent {
        val params: Map<String, Any?> = buildMap {
            event.params?.apply {
                put("screen_name", this["screenName"])
                put("value", this["value"])
            }
        }
        return RoxEvent("mybet_share", params)
    }

    private fun String?.cashoutType(): String {
        return if ((this?.toBoolean()).isTrue()) "full" else "partial"
    }
}

/*
 * Turns analytics Events into RoxEvents with the names the tracker posts. Two builders copy
 * selected params, and two build events with no params.
 */
package appsflyer

import app.analytics4.Event
import rox.events.RoxEvent

internal object AppsFlyerEventFactory {
    fun createSentDocumentEvent(event: Event): RoxEvent =
        RoxEvent(
            name = "sent_document",
            params = event.params?.let {
                // Renames the source keys to snake_case. A key missing from the source yields a
                // null value, and null params yield an empty map.
                mapOf(
                    "document_type" to it["documentType"],
                    "ocr_status" to it["ocrStatus"],
                    "ocr_reason" to it["ocrReason"],
                )
            } ?: emptyMap(),
        )

    fun createDropdownListEvent(event: Event): RoxEvent =
        RoxEvent(
            name = "dropdown_list_cta",
            params = event.params?.let {
                mapOf(
                    "value" to it["value"],
                    "screen_name" to it["screenName"],
                )
            } ?: emptyMap(),
        )

    /**
     * Takes no Event, because the posted event carries no params.
     */
    fun createIbanErrorEvent(): RoxEvent =
        RoxEvent(name = "iban_error")

    fun createSetBankInfoEvent(): RoxEvent =
        RoxEvent(name = "set_bank_info")
}

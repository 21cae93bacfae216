/*
 * Factory for the Rox events posted by IbanAppsflyerTracker: four carry only a name, while the
 * error-displayed event also copies two parameters from the incoming event.
 */
package iban.analytics

import app.analytics4.Event
import rox.events.RoxEvent

internal object IbanTrackingEvents {
    private const val THIRD_PARTY_ACTION_NAME = "iban_error"
    private const val IBAN_OCR = "ocr_camera_iban"
    private const val IBAN_SKIP = "iban_skip"
    private const val IBAN_SET = "set_bank_info"
    private const val ERROR_DISPLAYED = "error_displayed"

    fun ibanErrorEvent(): RoxEvent = RoxEvent(THIRD_PARTY_ACTION_NAME)

    fun ibanOcrEvent(): RoxEvent = RoxEvent(IBAN_OCR)

    fun ibanSkipEvent(): RoxEvent = RoxEvent(IBAN_SKIP)

    fun setBankInfoEvent(): RoxEvent = RoxEvent(IBAN_SET)

    fun errorDisplayedEvent(event: Event): RoxEvent {
        val properties: MutableMap<String, Any?> = HashMap()

        // When params is null, neither property is set and the event carries an empty map.
        event.params?.also { params ->
            properties["feature"] = params["featureName"]
            properties["type_of_error"] = params["errorType"]
        }

        return RoxEvent(ERROR_DISPLAYED, properties)
    }
}

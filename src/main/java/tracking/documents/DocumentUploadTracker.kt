/*
 * Turns document upload, dropdown and IBAN outcomes into named analytics events and posts them
 * through the parent tracker to the injected sinks. Document types are reduced to a small set of
 * type names and screen paths before being sent.
 */
package tracking.documents

import app.analytics4.AnalyticsTracker
import app.analytics4.Event
import app.analytics4.EventSink
import app.identity.verification.OcrStatus
import com.jaldavex.documents.domain.DocumentUploadType

class DocumentUploadTracker(
    trackers: Set<EventSink<*>>
) : AnalyticsTracker(trackers) {

    /**
     * Three identity-related types all report as "identityCard"; any type not listed reports as
     * "other".
     */
    private fun DocumentUploadType.documentTypeName() = when (this) {
        DocumentUploadType.BANK -> "bank"
        DocumentUploadType.IDENTITY, DocumentUploadType.CITIZEN_CARD, DocumentUploadType.IDENTITY_CARD -> "identityCard"
        DocumentUploadType.RESIDENT_CARD -> "residencePermit"
        DocumentUploadType.PASSPORT -> "passport"
        DocumentUploadType.ADDRESS -> "address"
        DocumentUploadType.DRIVING_LICENCE -> "drivingLicence"
        else -> "other"
    }

    /**
     * Only BANK and ADDRESS have their own screen path; every other type, passports included, uses
     * the Id path.
     */
    private fun DocumentUploadType.screenName() = when (this) {
        DocumentUploadType.BANK -> "MyAccount/Select/Rib"
        DocumentUploadType.ADDRESS -> "MyAccount/Select/Address"
        else -> "MyAccount/Select/Id"
    }

    /**
     * Posts the same event name as trackUploadResult, but with the fixed documentType value "code"
     * and no OCR keys.
     */
    fun trackUploadSuccess() {
        val event = Event(
            name = "documentUploadSuccess",
            params = mapOf("documentType" to "code")
        )
        postEvent(event)
    }

    /**
     * ocrStatus.isValid is sent as the string "true" or "false", and ocrReason is null when the
     * status has no reason.
     */
    fun trackUploadResult(
        documentType: DocumentUploadType,
        ocrStatus: OcrStatus
    ) {
        val event = Event(
            name = "documentUploadSuccess",
            params = mapOf(
                "documentType" to documentType.documentTypeName(),
                "ocrStatus" to ocrStatus.isValid.toString(),
                "ocrReason" to ocrStatus.reason?.reason
            )
        )
        postEvent(event)
    }

    /**
     * With the default isCamera of false the value is "library"; for example, a BANK upload from
     * the camera sends "camera" with "MyAccount/Select/Rib".
     */
    fun trackDropdownCta(documentType: DocumentUploadType, isCamera: Boolean = false) {
        val event = Event(
            name = "dropdownListCta",
            params = mapOf(
                "value" to if (isCamera) "camera" else "library",
                "screenName" to documentType.screenName()
            )
        )
        postEvent(event)
    }

    fun trackIbanError() {
        val event = Event(name = "ibanError")
        postEvent(event)
    }

    fun trackIbanSuccess() {
        val event = Event(name = "ibanSuccess")
        postEvent(event)
    }
}

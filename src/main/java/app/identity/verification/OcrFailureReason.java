/*
 * Reasons an OCR step can fail, each with the lowercase text getReason returns.
 */
package app.identity.verification;

public enum OcrFailureReason {
    NO_TEXT("no text"),
    NO_MRZ("no mrz"),
    UNKNOWN("unknown");

    private final String reason;

    OcrFailureReason(String reason) {
        this.reason = reason;
    }

    public final String getReason() {
        return this.reason;
    }
}

/*
 * Six constants naming withdrawal validation states; the enum itself defines no transitions
 * between them.
 */
package app.payment.withdrawal;

public enum ValidationStatus {
    PENDING,
    PENDING_REVIEW,
    PENDING_VALIDATION,
    VALIDATED,
    ON_HOLD,
    SUCCESS
}

/*
 * Four verification states, declared in order from not requested to validated.
 */
package app.identity.verification;

public enum VerificationStatus {
    NOT_REQUESTED,
    REQUESTED,
    SENT,
    VALIDATED
}

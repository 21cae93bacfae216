/*
 * Two-constant enum telling a reached limit threshold apart from every other case.
 */
package app.payment.withdrawal;

public enum LimitStatus {
    LIMIT_THRESHOLD_REACHED,
    OTHER
}

/*
 * Three outcomes a sync can end with, including refusal when not allowed.
 */
package app.iban;

public enum SyncResult {
    SUCCESS_AFTER_FORCE_SYNC,
    SUCCESS,
    ERROR_NOT_ALLOWED
}

/*
 * Enumerates the two constants DISMISS and GO_TO_FORGOT_PASSWORD, carrying no data.
 */
package app.login;

public enum LoginFailureAction {
    DISMISS,
    GO_TO_FORGOT_PASSWORD
}

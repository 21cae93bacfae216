/*
 * Two-valued status enum, UNSPECIFIED or DONE, with no fields or behavior of its own.
 */
package app.login;

public enum CompletionState {
    UNSPECIFIED,
    DONE
}

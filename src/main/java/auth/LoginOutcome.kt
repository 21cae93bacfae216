/*
 * Sealed base type for login results; it declares no members of its own.
 */
package auth

sealed class LoginOutcome

/*
 * Sealed root type for user status; UserStatusLoggedIn extends it.
 */
package account

sealed class UserStatusBase

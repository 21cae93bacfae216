/*
 * Sealed root type for balances; LoggedInBalance in this package extends it.
 */
package account

sealed class BalanceBase

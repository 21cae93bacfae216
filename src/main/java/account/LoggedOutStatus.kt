package account

/**
 * Single shared instance.
 */
object LoggedOutStatus : BalanceBase()

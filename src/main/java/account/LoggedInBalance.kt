/*
 * Logged-in balance figures compared by value; bonusDetails may be null.
 */
package account

data class LoggedInBalance(
    val bonusDetails: List<BonusDetail>?,
    val withdrawable: Double,
    val freebetBalance: Double,
    val totalBonus: Double,
    val totalBalance: Double
) : BalanceBase()

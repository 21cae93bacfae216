package balance

import balance2.BalanceManager

/**
 * Exposes the balances held by the [BalanceManager].
 */
class BalanceSummary(
    private val manager: BalanceManager
) {
    /**
     * Get the balance available.
     */
    val balance: Double
        get() = manager.freebetBalance

    /**
     * Check the balance contains an bonus balance.
     */
    val hasBonus: Boolean
        get() = manager.isBetsFeatureEnabled()

    /**
     * Get the bonus balance.
     */
    val bonus: Double
        get() = manager.getLocked()

    /**
     * Get the winnings balance.
     */
    val winnings: Double
        get() = manager.getWithdrawable()

    /**
     * Get the balances by name.
     */
    fun getBalances() = manager.getAmountsByName()


    /**
     * Get the total balance.
     */
    val total: Double
        get() = manager.cashBalance
}

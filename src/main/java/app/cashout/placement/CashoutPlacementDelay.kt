/*
 * Holds a placement delay plus optional encrypted data sent with it.
 */
package app.cashout.placement

data class CashoutPlacementDelay(
    val delay: Int,
    val encryptedData: String?
)

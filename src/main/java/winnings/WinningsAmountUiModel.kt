package winnings

/**
 * Amounts for one bet in Winnings screen; isCancelled defaults to false when omitted.
 */
data class WinningsAmountUiModel(
  val odds: Double,
  val stake: Double,
  val winnings: Double,
  val isFreebet: Boolean,
  /** Whether the winnings were cancelled */
  val isCancelled: Boolean = false,
)

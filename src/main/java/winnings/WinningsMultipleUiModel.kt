package winnings

import bets.BetStatus

/** Represents a multiple bet item in Winnings screen.*/
data class WinningsMultipleUiModel(
  val selections: List<BetStatus>,
  val odds: Double,
  val stake: Double,
  val winnings: Double,
  val isFreebet: Boolean,
  val isMultiboost: Boolean,
)

/*
 * Immutable row data for a cancelled entry: one event's details with its odds, stake and winnings.
 */
package winnings

import java.util.Date

/**
 * Same fields as WinningsSimpleUiModel, so each kind of row stays a separate type.
 */
data class WinningsCancelledUiModel(
  val sportId: Int,
  val eventDate: Date,
  val eventName: String,
  val competition: String,
  val market: String,
  val selection: String,
  val odds: Double,
  val stake: Double,
  val winnings: Double,
  val isFreebet: Boolean,
)

/*
 * Immutable row data: one event's details with its odds, stake, winnings and freebet flag.
 */
package winnings

import java.util.Date

/**
 * Generated equals and copy cover all ten constructor fields.
 */
data class WinningsSimpleUiModel(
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

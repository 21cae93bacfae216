package winnings

import app.alleto.AppFlags

/** Tracks whether each status has been selected*/
data class WinningsStatusSelection(
  val isWin: Boolean,
  val isCancel: Boolean,
  val isLose: Boolean,
  val isEnded: Boolean,
  /** Whether the live status is selected; false by default */
  val isLive: Boolean = false,
) : AppFlags {
  override fun isOptionA(): Boolean = isLive

  override fun isOptionB(): Boolean = isLose

  override fun isOptionC(): Boolean = isWin

  override fun isOptionD(): Boolean = isCancel
}

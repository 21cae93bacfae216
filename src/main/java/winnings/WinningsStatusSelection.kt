package winnings

import app.alleto.AppFlags

/** Tracks whether each status has been selected*/
data class WinningsStatusSelection(
  override val isWin: Boolean,
  override val isCancel: Boolean,
  override val isLose: Boolean,
  val isEnded: Boolean,
  /** Whether the live status is selected; false by default */
  override val isLive: Boolean = false,
) : AppFlags

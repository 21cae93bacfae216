package winnings

/** Consists of the information required to populate the header item in Winnings screen.*/
data class WinningsHeaderUiModel(
  val username: String,
  val totalWinnings: Double,
)

/*
 * Closed set of share-bet screens, each a singleton carrying a fixed ShareBet path for won, lost,
 * potential-winnings or placed bets.
 */
package app.analytics2

sealed class ShareBetScreen {
    abstract val path: String

    companion object

    object WonShare : ShareBetScreen() {
        override val path = "ShareBet/Won"
    }

    object LostShare : ShareBetScreen() {
        override val path = "ShareBet/Lost"
    }

    object PotentialWinningsShare : ShareBetScreen() {
        override val path = "ShareBet/PotentialWinnings"
    }

    object BetPlacedShare: ShareBetScreen() {
        override val path = "ShareBet/BetPlaced"
    }
}

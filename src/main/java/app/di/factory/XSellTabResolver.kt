package app.di.factory

import app.meldalio.MeldaLioRegistry as MeldaLioManager
import app.sport.ScoreboardState

class XSellTabResolver(
    private val meldaLioManager: MeldaLioManager,
    private val regulationBehavior: ScoreboardState
) {

    /**
     * Poker falls back to MORE_GAMES while the poker front feature is off. Any other tab is
     * returned unchanged.
     */
    fun resolveXSellTab(): GameSection {
        return if (regulationBehavior.statusLabel == GameSection.POKER
            && !meldaLioManager.pokerFrontFeatureEnableFeature.isEnabled()
        ) {
            GameSection.MORE_GAMES
        } else {
            regulationBehavior.statusLabel
        }
    }

}

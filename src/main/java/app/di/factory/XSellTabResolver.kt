/*
 * Chooses the cross-sell tab: normally the scoreboard's status label, but POKER falls back to
 * MORE_GAMES while the poker front feature flag is disabled.
 */
package app.di.factory

import app.meldalio.FeatureFlipRegistry as FeatureFlipManager
import app.sport.ScoreboardState

class XSellTabResolver(
    private val featureFlipManager: FeatureFlipManager,
    private val regulationBehavior: ScoreboardState
) {

    fun resolveXSellTab(): GameSection {
        return if (regulationBehavior.statusLabel == GameSection.POKER
            && !featureFlipManager.pokerFrontFeatureEnableFeature.isEnabled()
        ) {
            GameSection.MORE_GAMES
        } else {
            regulationBehavior.statusLabel
        }
    }

}

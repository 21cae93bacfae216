package app.config2

import app.di.factory.GameSection
import app.sport.ScoreboardState
import com.jaldavex.androidsportmodule.domain.models.Scoreboard
import com.jaldavex.toolbar.BackPressHandler
import regulation.UpdateRegulationBehavior

/**
 * The app's fixed compliance settings: it is published on the store, so the rating pop-up asks for
 * a store rating.
 *
 * It is also the regulation behaviour that the component hands, through the same binding, to the
 * toolbars (BackPressHandler: the adult logo), the tennis game score checker and the rating
 * presenter (ScoreboardState). The values are fixed, like ComplianceFooterConfig's: the build's
 * regulation (PT) shows the adult logo, the account's limits, responsible gaming, status and
 * personal information items, checks status, documents and bonus before a withdrawal, and
 * cross-sells the casino.
 */
class ComplianceConfig : BackPressHandler, ScoreboardState, UpdateRegulationBehavior {
    val isAvailableInStore: Boolean = true

    /** The toolbars' adult logo is shown. */
    override fun onBackPressed(): Boolean = true

    /** Store rating (the rating presenter counts no-store displays only when this is false). */
    override fun isVisible(): Boolean = isAvailableInStore

    /**
     * A tennis game score is shown unless the scoreboard is restricted (the full tennis scoreboard
     * shows no score for a restricted one either).
     */
    override fun isCompatibleWith(scoreboard: Scoreboard): Boolean = !scoreboard.isRestricted

    /** The cross-sell tab (the bottom bar's fifth tab and the shortcuts). */
    override fun getStatusLabel(): GameSection = GameSection.CASINO

    /** My account: the personal information item. */
    override fun isLive(): Boolean = true

    /** My account: the account status item. */
    override fun isSettled(): Boolean = true

    /** My account: the responsible gaming item. */
    override fun isPreMatch(): Boolean = true

    /** My account: the limits item. */
    override fun isExpanded(): Boolean = true

    /** A withdrawal first checks the account status, the documents and the bonuses. */
    override fun isEnabled(): Boolean = true

    /** Updates come from the store the app is published on, not downloaded by the app itself. */
    override fun isInAppUpdateAllowed(): Boolean = !isAvailableInStore
}

/*
 * Supplies lobby data and forwards tracking calls. fetchTwisterTables maps the manager's Single to
 * a copy of the tables with twisters sorted by buy-in, and the other members pass through to
 * analytics, the poker manager or a feature flag. It holds no state of its own.
 */
package com.jaldavex.androidpokermodule.features.lobby

import analytics.AnalyticsManager
import io.reactivex.Single
import javax.inject.Inject
import poker.PokerManager
import com.jaldavex.androidpokermodule.domain.domain.TwisterTables
import app.meldalio.FeatureFlipRegistry as FeatureFlipManager

internal class PokerLobbyViewModel @Inject constructor(
    private val pokerManager: PokerManager,
    private val analyticsManager: AnalyticsManager,
    private val featureFlipManager: FeatureFlipManager
) {
    fun fetchTwisterTables(): Single<TwisterTables> {
        return pokerManager.twisterTables().map { it.sortByBuyIn() }
    }

    /**
     * Sorts ascending by buy-in, so buy-ins 10, 2 and 5 become 2, 5 and 10; sortedBy is stable, so
     * equal buy-ins keep their order, and copy keeps the other fields, such as the ongoing
     * twister.
     */
    private fun TwisterTables.sortByBuyIn(): TwisterTables {
        return copy(twisters = twisters.sortedBy { it.buyInAmount })
    }

    /**
     * Read from the flag on each access, not cached, so every reload sees its current value.
     */
    val canHaveOngoingTable: Boolean
        get() = featureFlipManager.pokerActiveTableFrontFeatureEnableFeature.isEnabled()

    fun logBuyIn(buyInAmount: Double) {
        analyticsManager.logBuyIn(buyInAmount)
    }

    fun trackOngoingTableCta() {
        analyticsManager.trackOngoingTableCta()
    }

    fun trackLobbyView() {
        analyticsManager.trackView()
    }

    fun refreshPokerState() {
        pokerManager.refreshState()
    }
}

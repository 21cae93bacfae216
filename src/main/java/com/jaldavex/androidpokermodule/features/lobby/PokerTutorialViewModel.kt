/*
 * Records tutorial events: markTutorialSeen writes the preference and then logs it, and
 * trackTutorialView calls the same argument-free trackView that the lobby uses.
 */
package com.jaldavex.androidpokermodule.features.lobby

import analytics.AnalyticsManager
import javax.inject.Inject
import poker.PokerPreferences

internal class PokerTutorialViewModel @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val pokerPreferences: PokerPreferences
) {
    fun markTutorialSeen() {
        pokerPreferences.setTutorialSeen()
        analyticsManager.trackTutorialSeen()
    }

    fun trackTutorialView() {
        analyticsManager.trackView()
    }
}

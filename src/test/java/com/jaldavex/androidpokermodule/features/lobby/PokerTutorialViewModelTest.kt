package com.jaldavex.androidpokermodule.features.lobby

import analytics.AnalyticsManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import poker.PokerPreferences

/**
 * The poker tutorial shows until the player has seen it once; then the lobby opens without it.
 */
@RunWith(RobolectricTestRunner::class)
class PokerTutorialViewModelTest {

    @Test
    fun `the tutorial is forced until marked seen`() {
        val preferences = PokerPreferences(RuntimeEnvironment.getApplication())
        val forcedBefore = preferences.isTutorialForced()

        PokerTutorialViewModel(AnalyticsManager(emptySet()), preferences).markTutorialSeen()

        assertEquals(listOf(true, false), listOf(forcedBefore, PokerPreferences(RuntimeEnvironment.getApplication()).isTutorialForced()))
    }
}

package com.jaldavex.galsavex.feature.betfaster

import androidx.lifecycle.SavedStateHandle
import app.analytics.betfaster.BetFasterTracker
import app.autoaccept.AutoAcceptType
import backend.server.StandInBackend
import com.jaldavex.galsavex.domain.models.Selection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import settings.SettingsRepository

/** The bet-faster dialog: the user's auto-accept choice is saved, then the dialog hands its arguments back. */
@RunWith(RobolectricTestRunner::class)
class BetFasterViewModelTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    @Test
    fun `accepting all or declining saves the choice and gives back the selections to remove`() {
        val settings = SettingsRepository(backend.loggedIn())
        val toRemove = listOf(Selection(id = 90011, isLive = false, odds = 2.1))
        val viewModel = BetFasterViewModel(
            RuntimeEnvironment.getApplication(), settings, BetFasterTracker(emptySet()),
            SavedStateHandle(BetFasterViewModel.createArguments(true, toRemove)),
        )
        val events = viewModel.events.test()

        for ((act, saved) in listOf<Pair<() -> Unit, AutoAcceptType>>(viewModel::onAcceptAll to AutoAcceptType.ACCEPT_ALL, viewModel::onDecline to AutoAcceptType.ACCEPT_NOTHING)) {
            act()
            events.awaitCount(if (saved == AutoAcceptType.ACCEPT_ALL) 1 else 2)
            assertEquals(saved, settings.getSettings().blockingGet().autoAccept.type)
        }

        events.assertValues(BetFasterEvent.Validated(true, toRemove), BetFasterEvent.Validated(true, toRemove))
        assertTrue(viewModel.getState().ctaEnable)
    }
}

/*
 * Loads the first lobby selection from StandInBackend and builds SelectionDetailsViewModel from
 * its argument bundle, copied into a SavedStateHandle. The list controller gets the view model's
 * state, and the adapter item at position 2 is created, bound and clicked by hand. Idling the main
 * looper delivers the start-game effect, which is checked along with the state's title and games.
 */
package com.jaldavex.casino.feature.selectiondetails

import android.os.Looper
import android.widget.FrameLayout
import androidx.lifecycle.SavedStateHandle
import app.casino.CasinoApiClient
import app.casino.CasinoGameRepository
import app.format.CurrencyStore
import backend.server.StandInBackend
import casino.analytics.CasinoTracker
import com.jaldavex.user.UserSessionManager
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A lobby selection's page (the selection from the stand-in back end): its title and games, and a
 * click on a game opens the start-game dialog with the selection's label.
 */
@RunWith(RobolectricTestRunner::class)
class SelectionDetailsViewModelTest {

    /**
     * A JUnit class rule, so one back end is shared by the class's tests.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    @Test
    fun `the selection's games are listed and a click opens the start-game dialog`() {
        val context = RuntimeEnvironment.getApplication()
        val retrofit = backend.retrofit()
        val selection = CasinoGameRepository(CasinoApiClient(retrofit, retrofit, UserSessionManager(CurrencyStore(), backend.tokens()))) { false }
            .loadSelections().blockingGet().first()
        // The Bundle is turned into a map on the next line, because SavedStateHandle takes a map.
        val arguments = SelectionDetailsViewModel.createArguments(selection)
        val viewModel = SelectionDetailsViewModel(context, SavedStateHandle(arguments.keySet().associateWith { arguments.get(it) }), CasinoTracker(emptySet()))
        val effects = viewModel.getStateProvider().viewEffects.test()

        // This controller is made with create() and fed the view model's current state directly.
        val controller = viewModel.listController.create()
        controller.setData(viewModel.getState())
        // Position 2 holds games[1], as the asserted effect shows, so exactly one item comes
        // before the games in the list.
        val holder = controller.adapter.onCreateViewHolder(FrameLayout(context), controller.adapter.getItemViewType(2))
        controller.adapter.onBindViewHolder(holder, 2)
        holder.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The title adds the game count to the name: three games give Top games (3). The dialog
        // label below is the bare name.
        assertEquals("Top games (3)", viewModel.getState().selectionTitle)
        assertEquals(selection.games, viewModel.getState().games)
        // The only effect is the dialog for the clicked game, with the selection's label.
        effects.assertValues(SelectionDetailsAction.DisplayStartGameDialog(selection.games[1], "Top games"))
    }
}

/*
 * Loads the lobby selections from StandInBackend through CasinoGameRepository. The second game of
 * the first selection is wrapped in a GameToResume, and PendingRoundViewModel is built from the
 * resulting argument bundle. The list controller is bound by hand: the adapter creates and binds
 * the holder for item 0, and the test clicks that item's primary button. Idling the main looper
 * delivers the click's effect before the state and the effects are asserted.
 */
package com.jaldavex.casino.feature.pendinground

import android.os.Looper
import android.widget.FrameLayout
import androidx.lifecycle.SavedStateHandle
import app.casino.CasinoApiClient
import app.casino.CasinoGameRepository
import app.format.CurrencyStore
import backend.server.StandInBackend
import casino.analytics.CasinoTracker
import com.jaldavex.casino.domain.model.GameToResume
import com.jaldavex.user.UserSessionManager
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The pending rounds pop-up: the games handed to it are listed, and a click on a game's button
 * starts that lobby game (the lobby loaded from the stand-in back end).
 */
@RunWith(RobolectricTestRunner::class)
class PendingRoundViewModelTest {

    /**
     * A JUnit class rule, so one back end serves the whole class and is shared by its tests.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    @Test
    fun `a listed pending round's button starts its game`() {
        val context = RuntimeEnvironment.getApplication()
        val retrofit = backend.retrofit()
        val repository = CasinoGameRepository(CasinoApiClient(retrofit, retrofit, UserSessionManager(CurrencyStore(), backend.tokens()))) { false }
        val game = repository.loadSelections().blockingGet().first().games[1]
        // createArguments returns a Bundle. SavedStateHandle takes a map, so the next call copies
        // each key and value into one.
        val arguments = PendingRoundViewModel.createArguments(listOf(GameToResume(game.id, game.name, "", 2.5)))
        val viewModel = PendingRoundViewModel(
            context, SavedStateHandle(arguments.keySet().associateWith { arguments.get(it) }), CasinoTracker(emptySet()), repository,
        )
        // Subscribed before the click, so the StartGame effect is recorded.
        val effects = viewModel.getStateProvider().viewEffects.test()

        val controller = viewModel.listController.build()
        controller.setData(viewModel.getState())
        // Item 0 is the one pending round. Creating and binding its holder directly on the adapter
        // gives a real item view whose button can be clicked without a RecyclerView.
        val holder = controller.adapter.onCreateViewHolder(FrameLayout(context), controller.adapter.getItemViewType(0))
        controller.adapter.onBindViewHolder(holder, 0)
        holder.itemView.findViewById<android.view.View>(resources.ViewIds.cardPrimaryButton).performClick()
        // Runs the queued main-looper work, so the click's effect reaches the subscriber.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(game.name), viewModel.getState().games.map { it.name })
        // The effect carries the lobby Game equal to the one read from the repository, even though
        // the arguments held a GameToResume built from its id and name.
        effects.assertValues(PendingRoundEvent.StartGame(game))
    }
}

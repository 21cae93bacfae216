/*
 * Builds a LobbyListController from its Factory with two callbacks. The first records the
 * selections it is given; the second takes two arguments and does nothing. The controller gets
 * three selections in one setData call, and the test checks the Epoxy model classes in order. It
 * then clicks the first see-more model and checks that the first callback received that model's
 * selection.
 */
package com.jaldavex.casino.feature.lobby

import casino.epoxy.GameItemEpoxy
import casino.epoxy.SeeMoreItemEpoxy
import casino.epoxy.SelectionHeaderEpoxy
import com.jaldavex.casino.domain.model.Game
import com.jaldavex.casino.domain.model.Selection
import com.jaldavex.casino.domain.model.Studio
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The lobby's rows: a header, at most three games, and a see-more tile only when games were cut
 * off; a selection with no game gives no row.
 */
@RunWith(RobolectricTestRunner::class)
class LobbyListControllerTest {

    /**
     * Each game's id, name and g-prefixed string come from its number. All games share one studio.
     */
    private fun game(id: Int) = Game(id, "Game $id", "g$id", 3, "", true, Studio(1, "Studio"))

    @Test
    fun `a selection shows three games and a see-more tile, an empty one nothing`() {
        val clicked = mutableListOf<Selection>()
        val controller = LobbyListController.Factory({ clicked += it }, { _, _ -> }).build()
        // Five games is more than three, so this row is cut after the third game and a see-more
        // tile follows.
        val big = Selection(1, "Top", 5, (1..5).map(::game), 1)
        val exact = Selection(2, "Three", 3, (6..8).map(::game), 2)
        val empty = Selection(3, "None", 0, emptyList(), 3)

        controller.setData(listOf(big, exact, empty))

        // copyOfModels is the adapter's model list after setData. Indices 0 to 4 come from big
        // (header, three games, see-more), 5 to 8 come from exact, and empty adds no model.
        val models = controller.adapter.copyOfModels
        assertEquals(
            listOf(SelectionHeaderEpoxy::class, GameItemEpoxy::class, GameItemEpoxy::class, GameItemEpoxy::class,
                SeeMoreItemEpoxy::class, SelectionHeaderEpoxy::class, GameItemEpoxy::class, GameItemEpoxy::class,
                GameItemEpoxy::class),
            models.map { it::class },
        )
        (models[4] as SeeMoreItemEpoxy).onClicked(big)
        // models[4] is big's see-more tile. Its click reaches the first lambda given to the
        // Factory.
        assertEquals(listOf(big), clicked)
    }
}

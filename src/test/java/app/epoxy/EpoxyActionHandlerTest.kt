package app.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The list controllers (all bets, competition, bet history) mark each model as it is added and map
 * a scroll position back to the paged item with the handler's mapping.
 */
class EpoxyActionHandlerTest {

    private fun model(): EpoxyModel<View> = object : EpoxyModel<View>() {
        override fun getDefaultLayout(): Int = 0
    }

    @Test
    fun `rows map to the paged item that the last first-action row started`() {
        val handler = EpoxyActionHandler()
        // header row, then item 0 (banner + odds), item 1 (banner + odds + odds), footer
        model().handleSecondAction(handler)
        model().handleFirstAction(handler)
        model().handleSecondAction(handler)
        model().handleFirstAction(handler)
        model().handleSecondAction(handler)
        model().handleSecondAction(handler)
        model().handleSecondAction(handler)

        assertEquals(
            mapOf(0 to 0, 1 to 0, 2 to 0, 3 to 1, 4 to 1, 5 to 1, 6 to 1),
            handler.itemMapping
        )
    }

    @Test
    fun `each build starts a new mapping`() {
        val first = EpoxyActionHandler()
        model().handleFirstAction(first)
        model().handleFirstAction(first)

        val second = EpoxyActionHandler()
        model().handleFirstAction(second)

        assertEquals(mapOf(0 to 0, 1 to 1), first.itemMapping)
        assertEquals(mapOf(0 to 0), second.itemMapping)
    }
}

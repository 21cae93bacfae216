/*
 * Watches FilterStore's distinctFilters while a market filter is set twice and then reset,
 * checking hasSpecificFilter along the way.
 */
package app.store.factory

import filter.ui.AllFilterUi
import filter.ui.ItemFilterUi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FilterStoreTest {

    @Test
    fun `a market filter is specific until the store is reset`() {
        val store = FilterStore()
        // The observer subscribes before any change, so it first gets the initial
        // AllFilterUi(true).
        val seen = store.distinctFilters.test()

        store.setFilter(ItemFilterUi(7, "Goals", selected = true))
        assertTrue(store.hasSpecificFilter())
        // The same filter set again emits nothing new, so only one ItemFilterUi appears among the
        // values.
        store.setFilter(ItemFilterUi(7, "Goals", selected = true))
        store.resetFilter()

        assertFalse(store.hasSpecificFilter())
        assertEquals(
            listOf(AllFilterUi(true), ItemFilterUi(7, "Goals", true), AllFilterUi(true)),
            seen.values()
        )
    }
}

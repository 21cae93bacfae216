/*
 * Checks list extension helpers on plain lists of a small data class and on integers. The helpers
 * cover replacing by predicate, merging with an equality lambda, mapping with first and last
 * flags, conditional adds to a mutable list, and iterator steps that return null at either end.
 */
package com.jaldavex.sdk.extension

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ListExtensionsTest {

    /**
     * A data class, so assertEquals compares items by id and label.
     */
    private data class Item(val id: Int, val label: String)

    @Test
    fun replaceFirstMatchingReplacesInPlaceOrAppends() {
        val list = listOf(Item(1, "a"), Item(2, "b"), Item(2, "c"))

        /**
         * Only the first item with id 2 ("b") is replaced. "c" shares the id and stays as it is.
         */
        assertEquals(
            listOf(Item(1, "a"), Item(2, "new"), Item(2, "c")),
            list.replaceFirstMatching(Item(2, "new")) { it.id == 2 }
        )
        /**
         * No item has id 3, so the new item is added at the end.
         */
        assertEquals(list + Item(3, "new"), list.replaceFirstMatching(Item(3, "new")) { it.id == 3 })
    }

    @Test
    fun replaceMatchingKeepsItemsWithoutMatchAndMergeByAppendsNewOnes() {
        val old = listOf(Item(1, "a"), Item(2, "b"))
        val sameId = { x: Item, y: Item -> x.id == y.id }

        // replaceMatching swaps in only the items it matches by id and drops the unmatched item 3.
        // mergeBy keeps the same swap and appends item 3.
        assertEquals(listOf(Item(1, "a"), Item(2, "B")), old.replaceMatching(listOf(Item(2, "B"), Item(3, "C")), sameId))
        assertEquals(listOf(Item(1, "a"), Item(2, "B"), Item(3, "C")), old.mergeBy(listOf(Item(2, "B"), Item(3, "C")), sameId))
    }

    @Test
    fun replaceWhereReplacesEveryMatch() {
        // Every element other than 2 is replaced by 0, not just the first one.
        assertEquals(listOf(0, 2, 0), listOf(1, 2, 3).replaceWhere(0) { it != 2 })
    }

    @Test
    fun firstAndLastFlags() {
        // A one-element list marks its element as both first and last.
        assertEquals(listOf("true true x"), listOf("x").mapWithIsFirstAndLast { first, last, s -> "$first $last $s" })
        assertEquals(listOf(true, false, false), listOf(1, 2, 3).mapWithIsFirst { first, _ -> first })
        assertEquals(listOf(false, false, true), listOf(1, 2, 3).mapWithIsLast { last, _ -> last })
    }

    @Test
    fun addIfInsertsAtIndexOrAppendsOnlyWhenTheConditionHolds() {
        val list = mutableListOf(1, 2)
        // The three-argument form inserts at index 0. The two-argument form appends, and a false
        // condition adds nothing.
        list.addIf({ true }, 0, 0)
        list.addIf({ true }, 9)
        list.addIf({ false }, 7)
        assertEquals(listOf(0, 1, 2, 9), list)
    }

    @Test
    fun iteratorEndsGiveNullInsteadOfThrowing() {
        val iterator = listOf(1).listIterator()
        // At the start there is no previous element, so the result is null. After the last
        // element, nextOrNull also returns null instead of throwing.
        assertNull(iterator.previousOrNull())
        assertEquals(1, iterator.nextOrNull())
        assertNull(iterator.nextOrNull())
    }
}

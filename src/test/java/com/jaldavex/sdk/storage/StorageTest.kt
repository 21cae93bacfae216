/*
 * Checks the key-value store from StorageFactory and the SharedPreferences map and counter
 * extensions under Robolectric. store() builds a new store on each call. Values written through
 * one instance and read through another therefore show that the instances share their backing
 * data. The map and counter checks work on a named SharedPreferences file directly.
 */
package com.jaldavex.sdk.storage

import android.content.Context
import com.jaldavex.sdk.extension.addEntryToStoredMap
import com.jaldavex.sdk.extension.incrementInt
import com.jaldavex.sdk.extension.readMap
import com.jaldavex.sdk.extension.removeMapEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StorageTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Each call builds a fresh store over the application context.
     */
    private fun store() = StorageFactory.create { context }.get()

    @Test
    fun valuesKeptByOneStoreAreReadByTheNextAndRemovedTogether() {
        store().putString("token", "abc")
        store().putBoolean("seen", true)
        store().putStringSet("tags", setOf("a", "b"))

        val reader = store()
        assertEquals("abc", reader.getString("token"))
        assertTrue(reader.getBoolean("seen", false))
        assertEquals(setOf("a", "b"), reader.getStringSet("tags"))

        // removeAll takes several keys and leaves other keys, such as tags, in place.
        reader.removeAll("token", "seen")
        assertFalse(reader.hasKey("token"))
        assertFalse(reader.hasKey("seen"))
        assertTrue(reader.hasKey("tags"))
    }

    @Test
    fun missingKeysGiveNullTextAnEmptySetAndTheDefaults() {
        val store = store()
        // A missing key gives null text, an empty set rather than null, and the given default for
        // numbers.
        assertNull(store.getString("none"))
        assertEquals(emptySet<String>(), store.getStringSet("none"))
        assertEquals(7L, store.getLong("none", 7L))
    }

    @Test
    fun storedMapsAndCountersKeepTheirEntriesAcrossWrites() {
        val prefs = context.getSharedPreferences("counters", Context.MODE_PRIVATE)
        prefs.addEntryToStoredMap("shown", "promo", 1)
        prefs.addEntryToStoredMap("shown", "news", 2)
        // Adding an existing key replaces its value: promo goes from 1 to 3.
        prefs.addEntryToStoredMap("shown", "promo", 3)
        prefs.removeMapEntry("shown", "news")
        assertEquals(mapOf("promo" to 3), prefs.readMap("shown"))

        prefs.removeMapEntry("shown", "promo")
        // Removing the last entry leaves an empty map, not null.
        assertEquals(emptyMap<String, Int>(), prefs.readMap("shown"))

        // Two calls with 5 end at 7, not 10, so the 5 is not added on each call.
        prefs.incrementInt("launches", 5)
        prefs.incrementInt("launches", 5)
        assertEquals(7, prefs.getInt("launches", 0))
    }
}

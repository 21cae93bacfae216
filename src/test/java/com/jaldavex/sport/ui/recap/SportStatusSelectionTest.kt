/*
 * Checks the four option flags each bet status exposes, and that statuses come back intact after a
 * write to and read from an Android Parcel under Robolectric.
 */
package com.jaldavex.sport.ui.recap

import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The bet statuses the recap hands to the status icons (and keeps across a screen's state). */
@RunWith(RobolectricTestRunner::class)
class SportStatusSelectionTest {

    /**
     * Collects the flags in a fixed A to D order, so each status compares against one four-item
     * list.
     */
    private fun SportStatusSelection.flags() = listOf(isOptionA(), isOptionB(), isOptionC(), isOptionD())

    /**
     * Writes the value into a freshly obtained Parcel and reads it back with the given creator, as
     * happens when saved state is restored.
     */
    private fun <T : Parcelable> T.throughParcel(creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        writeToParcel(parcel, 0)
        // Rewinds to the start; without it the creator would read from past the written data.
        parcel.setDataPosition(0)
        // The parcel is recycled only after the copy has been created from it.
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun `each status raises only its own flag, ongoing none`() {
        assertEquals(listOf(true, false, false, false), SportStatusSelection.IsLive.flags())
        assertEquals(listOf(false, true, false, false), SportStatusSelection.IsLose().flags())
        assertEquals(listOf(false, false, true, false), SportStatusSelection.IsWin().flags())
        assertEquals(listOf(false, false, false, true), SportStatusSelection.IsCancel().flags())
        // The ongoing status raises none of the four flags.
        assertEquals(listOf(false, false, false, false), SportStatusSelection.IsOngoing.flags())
    }

    @Test
    fun `a status survives a parcel, the single ones as the same instance`() {
        // Equality covers the isEnded field, so it must survive the parcel as well as the type.
        assertEquals(SportStatusSelection.IsWin(isEnded = true),
            SportStatusSelection.IsWin(isEnded = true).throughParcel(SportStatusSelection.IsWin.CREATOR))
        // assertSame, not assertEquals: the object's creator must hand back the single instance
        // itself.
        assertSame(SportStatusSelection.IsLive, SportStatusSelection.IsLive.throughParcel(SportStatusSelection.IsLive.CREATOR))
    }
}

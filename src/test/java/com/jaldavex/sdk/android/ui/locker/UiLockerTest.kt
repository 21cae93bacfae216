/*
 * Checks that withUiLocker on a Single shows a LockerDialogFragment in the bound fragment's child
 * fragment manager while the Single is pending. The dialog is removed again when the Single
 * succeeds or when its subscription is disposed. The locker comes from LockerFactory's shared
 * instance, and bindFragment runs before any Single is subscribed.
 */
package com.jaldavex.sdk.android.ui.locker

import android.os.Looper
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import io.reactivex.subjects.SingleSubject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UiLockerTest {

    class ScreenActivity : LocaleWrappingActivity()
    class ScreenFragment : TransactionAwareActivity()

    private val activity = Robolectric.buildActivity(ScreenActivity::class.java).setup().get()
    /**
     * commitNow attaches the fragment synchronously, so its childFragmentManager can be used as
     * soon as the locker binds it.
     */
    private val fragment = ScreenFragment().also {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }
    private val locker = LockerFactory.getInstance().get()

    /**
     * Runs main-looper work and then flushes the child manager's transactions, so a pending show
     * or dismiss is visible to the tag lookup.
     */
    private fun lockerShown(): Boolean {
        shadowOf(Looper.getMainLooper()).idle()
        fragment.childFragmentManager.executePendingTransactions()
        return fragment.childFragmentManager.findFragmentByTag(LockerDialogFragment.tag) != null
    }

    @Test
    fun theScreenIsLockedWhileARequestRunsAndFreedWhenItEndsOrIsDropped() {
        locker.bindFragment(fragment)
        val request = SingleSubject.create<String>()

        // test() subscribes, and the subscription is what brings up the lock.
        val subscription = request.withUiLocker(locker).test()
        assertTrue(lockerShown())
        request.onSuccess("done")
        assertFalse(lockerShown())
        subscription.assertValue("done")

        // This Single never emits. Disposing the subscription alone must remove the lock.
        SingleSubject.create<String>().withUiLocker(locker).test().dispose()
        assertFalse(lockerShown())
    }
}

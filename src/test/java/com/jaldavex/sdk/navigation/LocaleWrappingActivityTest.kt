package com.jaldavex.sdk.navigation

import androidx.fragment.app.DialogFragment
import app.format.LocaleManager
import com.jaldavex.sdk.extension.dismissFragment
import com.jaldavex.sdk.extension.showFromActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LocaleWrappingActivityTest {

    class ScreenActivity : LocaleWrappingActivity()

    private val defaultLocale = Locale.getDefault()

    @After
    fun tearDown() {
        LocaleManager.setLocale(RuntimeEnvironment.getApplication(), defaultLocale)
    }

    @Test
    fun theScreenReadsItsResourcesInTheLocaleOfLocaleManager() {
        LocaleManager.setLocale(RuntimeEnvironment.getApplication(), Locale.ITALY)

        val activity = Robolectric.buildActivity(ScreenActivity::class.java).create().get()

        assertEquals(Locale.ITALY, activity.resources.configuration.locales[0])
    }

    @Test
    fun dialogsShownBeforeResumeWaitForIt() {
        val controller = Robolectric.buildActivity(ScreenActivity::class.java).create()
        val activity = controller.get()
        val dialog = DialogFragment()

        dialog.showFromActivity(activity, TAG)
        activity.supportFragmentManager.executePendingTransactions()
        assertNull(activity.supportFragmentManager.findFragmentByTag(TAG))

        controller.start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(TAG))

        dialog.dismissFragment()
        shadowOf(Looper.getMainLooper()).idle()
        activity.supportFragmentManager.executePendingTransactions()
        assertNull(activity.supportFragmentManager.findFragmentByTag(TAG))
    }

    private companion object {
        const val TAG = "dialog"
    }
}

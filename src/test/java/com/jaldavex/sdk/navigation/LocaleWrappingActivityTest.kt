/*
 * Runs under Robolectric with StartApplication as the application and checks two behaviours of
 * LocaleWrappingActivity. Its resources follow the locale set in LocaleManager, both for the
 * launcher's splash and for the screen the splash starts. A DialogFragment shown before the
 * activity resumes is held until resume. tearDown resets the locale and stops StartedApp, so each
 * test starts from the default locale.
 */
package com.jaldavex.sdk.navigation

import androidx.fragment.app.DialogFragment
import app.format.LocaleManager
import com.jaldavex.sdk.extension.dismissFragment
import com.jaldavex.sdk.extension.showFromActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.annotation.Config
import reg.jaldavex.sport.start.AppStart
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class LocaleWrappingActivityTest {

    /**
     * A bare subclass gives Robolectric a concrete activity to build.
     */
    class ScreenActivity : LocaleWrappingActivity()

    private val defaultLocale = Locale.getDefault()

    @After
    fun tearDown() {
        LocaleManager.setLocale(RuntimeEnvironment.getApplication(), defaultLocale)
        StartedApp.stop()
    }

    @Test
    fun theSplashAndTheScreenItOpensReadTheirResourcesInTheLocaleOfLocaleManager() {
        LocaleManager.setLocale(RuntimeEnvironment.getApplication(), Locale.ITALY)

        val splash = StartedApp.launch(AppStart.launcherIntent(StartedApp.app))
        // The splash's next started intent is launched as the following screen, so both activities
        // come from the real launch path.
        val main = StartedApp.launch(shadowOf(splash).nextStartedActivity)

        assertTrue(splash is LocaleWrappingActivity && main is LocaleWrappingActivity)
        // locales[0] is the primary locale of each activity's configuration.
        assertEquals(Locale.ITALY, splash.resources.configuration.locales[0])
        assertEquals(Locale.ITALY, main.resources.configuration.locales[0])
    }

    @Test
    fun dialogsShownBeforeResumeWaitForIt() {
        val controller = Robolectric.buildActivity(ScreenActivity::class.java).create()
        val activity = controller.get()
        val dialog = DialogFragment()

        // The dialog is shown right after create, before start and resume.
        dialog.showFromActivity(activity, TAG)
        activity.supportFragmentManager.executePendingTransactions()
        // Even after the pending transactions run, the fragment is not added, so the show is held
        // back rather than left in the fragment manager's queue.
        assertNull(activity.supportFragmentManager.findFragmentByTag(TAG))

        controller.start().resume()
        // Idling the main looper runs the work posted around resume, and only then does the dialog
        // appear.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(TAG))

        // Dismissal takes effect only after the looper is idled and the pending transactions run.
        dialog.dismissFragment()
        shadowOf(Looper.getMainLooper()).idle()
        activity.supportFragmentManager.executePendingTransactions()
        assertNull(activity.supportFragmentManager.findFragmentByTag(TAG))
    }

    private companion object {
        const val TAG = "dialog"
    }
}

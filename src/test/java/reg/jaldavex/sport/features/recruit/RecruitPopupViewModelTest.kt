/*
 * Checks that the main screen's recruit pop-up appears only after the developer-settings flag is
 * set while its flip is forced on, and that a second check then reports it absent.
 */
package reg.jaldavex.sport.features.recruit

import android.provider.Settings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp
import reg.jaldavex.sport.start.flips
import reg.jaldavex.sport.start.force

/** The recruit pop-up: the main screen shows it on resume to developers while its flip is on, and only once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class RecruitPopupViewModelTest {
    @After
    fun stop() = StartedApp.stop()

    /**
     * True when a fragment tagged RecruitPopup is attached to the main activity's fragment
     * manager; each call looks up the main activity again.
     */
    private fun popupShown() = StartedApp.mainActivity().supportFragmentManager.findFragmentByTag("RecruitPopup") != null

    @Test
    fun `the pop-up shows once to a developer while its flip is on`() {
        StartedApp.flips.androidRecruitPopupFeature.force(true)
        // With only the flip forced on, the pop-up must not show yet.
        assertEquals(false, popupShown())

        Settings.Global.putInt(StartedApp.app.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1)
        // The two calls run left to right: the first must find the pop-up and the second must not,
        // which is how showing only once is checked.
        assertEquals(listOf(true, false), listOf(popupShown(), popupShown()))
    }
}

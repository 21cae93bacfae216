package rating

import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp
import reg.jaldavex.sport.start.flips
import reg.jaldavex.sport.start.force

/** The store rating pop-up: the main screen shows it once a session has won a bet, while its flip is on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class RatingPopupTest {
    @After
    fun stop() = StartedApp.stop()

    @Test
    fun `after a won bet in the session the main screen shows the store rating pop-up`() {
        // The component's rating preferences, as the winnings screen sets them for a won bet.
        val preferences = StartedApp.component.javaClass.getDeclaredMethod("createRatingAppPreferences")
            .apply { isAccessible = true }.invoke(StartedApp.component) as RatingAppPreferences
        preferences.setPlacedBets(1)
        preferences.setWonBets(1)
        preferences.setSessionRated(true)
        StartedApp.flips.reviewPopupFrontFeatureEnabledFeature.force(true)

        val main = StartedApp.mainActivity()
        assertNotNull(main.supportFragmentManager.findFragmentByTag("StoreRatingAppDialogFragment"))
    }
}

package rating

import android.content.Intent
import androidx.fragment.app.DialogFragment
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reg.jaldavex.sport.R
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
    fun `after a won bet in the session the main screen shows the store rating pop-up, whose choices rate, mail the support or wait`() {
        // The component's rating preferences, as the winnings screen sets them for a won bet.
        val preferences = StartedApp.component.javaClass.getDeclaredMethod("createRatingAppPreferences")
            .apply { isAccessible = true }.invoke(StartedApp.component) as RatingAppPreferences
        preferences.setPlacedBets(1)
        preferences.setWonBets(1)
        preferences.setSessionRated(true)
        StartedApp.flips.reviewPopupFrontFeatureEnabledFeature.force(true)

        val main = StartedApp.mainActivity()
        assertNotNull(main.supportFragmentManager.findFragmentByTag("StoreRatingAppDialogFragment"))

        // Each choice closes the pop-up; it is shown again, as the rating flow shows it, for the next one.
        fun choose(word: Int) {
            val popUp = main.supportFragmentManager.findFragmentByTag("StoreRatingAppDialogFragment") as DialogFragment?
                ?: StoreRatingAppDialogFragment.create().also { it.show(main.supportFragmentManager, "StoreRatingAppDialogFragment") }
            assertTrue(StartedApp.idleUntil { popUp.view?.let { StartedApp.shown(it, main.getString(R.string.store_rating_question)) } != null })
            StartedApp.tap(popUp.requireView(), main.getString(word))
            assertTrue(StartedApp.idleUntil { main.supportFragmentManager.findFragmentByTag("StoreRatingAppDialogFragment") == null })
        }
        choose(R.string.store_rating_rate)
        StartedApp.started("the store page") { it.dataString == "market://details?id=" + main.packageName }
        choose(R.string.store_rating_contact_support)
        StartedApp.started("the mail to the support") { it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.action == Intent.ACTION_SENDTO }
        choose(R.string.store_rating_not_now)
    }
}

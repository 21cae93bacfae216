/*
 * Starts the app under Robolectric, logs in and opens the betting slip with the main screen's cart
 * button. It takes the PlaceBetRepository held by the slip's tab fragment and places
 * single-selection bets through it. One test follows a bet to success, through its status stream
 * and the rating's placed-bet count. The other sends a live bet at different odds and checks how
 * the refusal is mapped.
 */
package placebet

import app.datadog3.ProductVertical
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.jaldavex.androidsportmodule.features.galsavex.BettingSlipTabsFragment
import com.jaldavex.galsavex.OpenedSlip
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsRequestDto
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsSelectionDto
import com.jaldavex.androidsportmodule.features.galsavex.SubmitBetException
import app.betting.BetChangeType
import com.jaldavex.sdk.storage.SharedPrefsStore
import config.AppRegulation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp
import rating.RatingAppPreferences

/** Placing bets: the app's place-bet repository, as the component gives it to the slip, against the stand-in back end, and the mapping of the reply. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class PlaceBetRepositoryTest {
    @After
    fun stop() = StartedApp.stop()

    private val app = RuntimeEnvironment.getApplication()
    // The rating's count, read from the preferences the app writes it to.
    private val rating = RatingAppPreferences(app, AppRegulation.PT, ProductVertical.Sport, SharedPrefsStore(app))

    /** The repository the component gives the slip's tabs (the cart opens them), with the data file's account logged in. */
    private val repository: PlaceBetRepository by lazy {
        val main = StartedApp.mainActivity()
        OpenedSlip.logIn()
        main.findViewById<View>(com.jaldavex.galsavex.R.id.cart_button).performClick()
        // The cart click starts the slip as a new activity, taken from the main activity's shadow
        // and launched through StartedApp.
        val slip = StartedApp.launch(shadowOf(main).nextStartedActivity) as FragmentActivity
        slip.supportFragmentManager.fragments.filterIsInstance<BettingSlipTabsFragment>().single().placeBetManager
    }

    /**
     * Every test bet stakes 5.0 on the one selection "90011", not as a free bet; only the odds and
     * the live flag vary.
     */
    private fun bet(odds: Double, live: Boolean = false) =
        PlaceBetsRequestDto(listOf(PlaceBetsSelectionDto("90011", odds, live, 0)), amount = 5.0, isFreebet = false)

    @Test
    fun `a bet at the offered odds is placed, its status ends in success (what a later screen reads) and counts for the rating`() {
        // Subscribed before placing, so the recorder sees the whole ONGOING-then-SUCCESS sequence.
        val statuses = repository.placedBetsObservable.test()

        val summary = repository.placeBets(listOf(bet(2.1))).blockingGet()

        assertEquals(1, summary.success.size)
        assertEquals(0, summary.errors.size)
        assertEquals(listOf(summary.success[0].stakeId), PlaceBetsMapper.extractErrors(summary))
        statuses.assertValues(PlaceBetStatus.ONGOING, PlaceBetStatus.SUCCESS)
        // A subscriber that arrives after the bet still gets SUCCESS, so the stream hands its
        // latest status to late readers.
        repository.placedBetsObservable.test().assertValues(PlaceBetStatus.SUCCESS)
        // Separate preferences over the same store read 1, so placing the bet wrote the count
        // where the rating reads it.
        assertEquals(1L, rating.getPlacedBets())
    }

    @Test
    fun `a live single at changed odds is refused and mapped to an odds re-offer, on a retry to a plain failure`() {
        val summary = repository.placeBets(listOf(bet(2.0, live = true))).blockingGet()

        assertEquals(0, summary.success.size)
        assertEquals(60, summary.errors[0].betError!!.code)
        // With the retry flag false, the refusal (error code 60) maps to exceptionMode 4 with an
        // odds-changed re-offer; with the flag true, the same summary maps to mode 5.
        val reoffer = PlaceBetResponseMapper.mapResponse(summary, "single_bet", false)!!
        assertEquals(4, reoffer.exceptionMode)
        assertEquals(BetChangeType.ODDS_CHANGED, reoffer.reOfferType)
        assertEquals(5, PlaceBetResponseMapper.mapResponse(summary, "single_bet", true)!!.exceptionMode)
        // With no successes, filterSuccess throws SubmitBetException instead of returning.
        assertTrue(runCatching { PlaceBetsMapper.filterSuccess(summary, emptyList()) }.exceptionOrNull() is SubmitBetException)
    }
}

/*
 * Builds the stake storage and the StakeCalculator as the app does, over Robolectric
 * SharedPreferences, with defaults of 1, 2 and 5 for single bets. presets merges what storage
 * holds for "single_bet" into those defaults through observeStakes. The test stores stakes, checks
 * the merged list after each step, and checks that the defaults stay unchanged.
 */
package betting.stake

import app.betting.BetTypeValues
import app.injection2.RepositoryFactory
import app.injection2.StakeCache
import app.injection2.SuggestedStakeSerializer
import app.logging2.LogLevelMapper
import app.logging2.Logger
import com.jaldavex.galsavex.domain.PredefinedStakesProvider
import com.jaldavex.sdk.storage.SharedPrefsStore
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.math.BigDecimal

/** The stake keyboard's three preset stakes: the app's defaults, with the stakes the user places merged in. */
@RunWith(RobolectricTestRunner::class)
class StakeCalculatorTest {

    /**
     * Storage keeps stakes in shared preferences, serialized with Moshi, alongside a StakeCache.
     * The logger maps no throwable to a level.
     */
    private val storage = RepositoryFactory.newInstance(
        SharedPrefsStore(RuntimeEnvironment.getApplication()),
        SuggestedStakeSerializer(Moshi.Builder().build(), Logger(object : LogLevelMapper { override fun map(t: Throwable): Int? = null })),
        StakeCache()
    )
    // The application's defaults (JaldavexRegApplication.predefinedStakesManager)
    private val calculator = StakeCalculatorFactory.create(storage, PredefinedStakesProvider(BetTypeValues.Builder()
        .withSingleBet(1.0, 2.0, 5.0).withMultipleLiveBet(1.0, 2.0, 5.0).withSystemBet(1.0, 2.0, 5.0).build()))

    /**
     * The defaults are read fresh each time and passed to observeStakes, which emits the merged
     * presets.
     */
    private fun presets() = calculator.observeStakes("single_bet", calculator.fetchDefaultStakes("single_bet")).blockingGet().toList()

    @Test
    fun `placed stakes replace the defaults by rank, sorted, without a duplicate, and leave the app's defaults as they were`() {
        assertEquals(listOf(1.0, 2.0, 5.0), presets())
        storage.addStake(BigDecimal("10"), "single_bet")
        // One placed stake of 10 turns 1, 2, 5 into 2, 5, 10.
        assertEquals(listOf(2.0, 5.0, 10.0), presets())

        // The same value twice; the merged list then lists 5 only once.
        storage.addStakes(listOf(BigDecimal("5"), BigDecimal("5")), "single_bet")

        // The defaults still read 1, 2, 5 after stakes are stored.
        assertEquals(listOf(1.0, 2.0, 5.0), calculator.fetchDefaultStakes("single_bet").toList())
        // With 10 and 5 placed, the presets become 1, 5, 10.
        assertEquals(listOf(1.0, 5.0, 10.0), presets())
    }
}

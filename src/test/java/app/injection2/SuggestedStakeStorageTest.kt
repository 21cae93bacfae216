/*
 * Checks the suggested-stake storage built by RepositoryFactory. Stakes are added per bet type,
 * read back as suggested doubles, and written to SharedPrefsStore by saveAsync.
 */
package app.injection2

import app.logging2.LogLevelMapper
import app.logging2.Logger
import com.jaldavex.sdk.storage.SharedPrefsStore
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.math.BigDecimal

/** The stakes the stake keyboard suggests, learnt from the stakes of placed bets. */
@RunWith(RobolectricTestRunner::class)
class SuggestedStakeStorageTest {

    private val prefs = SharedPrefsStore(RuntimeEnvironment.getApplication())
    private val storage = RepositoryFactory.newInstance(
        prefs,
        SuggestedStakeSerializer(Moshi.Builder().build(), Logger(object : LogLevelMapper { override fun map(t: Throwable): Int? = null })),
        StakeCache()
    )

    @Test
    fun `stakes are rounded up to ten cents, then the most used and the highest come first`() {
        // 2.31 and 2.35 both round up to 2.4 and 5.01 to 5.1, so 2.4 has two uses.
        storage.addStakes(listOf(BigDecimal("2.31"), BigDecimal("2.35"), BigDecimal("5.01")), "single_bet")
        storage.addStake(BigDecimal("10"), "single_bet")

        // 2.4 comes first as the most used; the single-use stakes follow from highest to lowest,
        // 10.0 then 5.1.
        assertEquals(listOf(2.4, 10.0, 5.1), storage.getStakeValues("single_bet"))
    }

    @Test
    fun `each bet type keeps its own stakes, an unknown one none, and they are saved under the type`() {
        // "multiple_live_bet" is stored as the multiple type, while "other_bet" is expected to
        // keep nothing.
        storage.addStake(BigDecimal("3"), "multiple_live_bet")
        storage.addStake(BigDecimal("4"), "other_bet")

        assertEquals(emptyList<Double>(), storage.getStakeValues("single_bet"))
        assertEquals(emptyList<Double>(), storage.getStakeValues("other_bet"))
        // Blocking until the save completes makes the prefs readable right after.
        storage.saveAsync().blockingAwait()
        // The multiple type's stakes are saved under the key "multiple" as JSON with the stake 3
        // as 3.0 and one occurrence.
        assertEquals("""{"bet_type":"multiple","stakeOccurrences":[{"stake":3.0,"occurrence":1}]}""", prefs.getString("multiple"))
    }
}

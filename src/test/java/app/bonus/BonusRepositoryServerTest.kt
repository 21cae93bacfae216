package app.bonus

import app.ui2.SystemWrapper
import backend.server.StandInBackend
import com.jaldavex.androidsportmodule.features.bonus.BonusSelectionStore
import com.jaldavex.androidsportmodule.features.bonus.BonusTncLoader
import com.jaldavex.user.domain.bonus.Bonus
import com.jaldavex.user.domain.bonus.BonusTnC
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/**
 * The deposit opt-in bonuses of the logged-in user (the bonus list and its terms), through the app's
 * bonus client and repository against the stand-in back end (a server of its own for each test,
 * since an opt-in is kept).
 */
class BonusRepositoryServerTest {

    @get:Rule
    val backend = StandInBackend()

    /**
     * Each call builds a new client and repository on the logged-in server.
     */
    private fun repository() = BonusRepository(BonusApiClient(backend.loggedIn(), SystemWrapper()))

    @Test
    fun `the offers are read in order, a missing wording, page or universe as empty`() {
        val bonuses = repository().getDepositOptinBonus(true).blockingGet()

        assertEquals(listOf(7, 8, 9), bonuses.map { it.bonusId })
        // Missing text fields come back as empty strings, not null.
        assertEquals(Bonus(8, "free-spins", "20 free spins", "", false, "casino"), bonuses[1])
        assertEquals(Bonus(9, "", "", "A free bet of 5 after your first bet", false, ""), bonuses[2])
    }

    @Test
    fun `a bonus's terms are those of its content page`() {
        val repository = repository()
        val first = repository.getDepositOptinBonus(true).blockingGet().first()

        // The terms are loaded for the first offer, id 7.
        val terms = BonusTncLoader(repository).getTnc(first).blockingGet()

        assertEquals(BonusTnC(70, "First deposit bonus", "Wager the bonus 3 times within 30 days.", false), terms)
    }

    @Test
    fun `the store opts in the first offer unless another is chosen, and the user takes one offer only`() {
        val repository = repository()
        val store = BonusSelectionStore(repository)
        // observeBonuses runs before the fetch, so the store sees the fetched list and picks the
        // first offer, id 7.
        store.observeBonuses()
        repository.getDepositOptinBonus(true).blockingGet()
        assertEquals(7, store.selectedBonus?.bonusId)

        // Choosing the second offer replaces the default, and selectBonus reports success with
        // true.
        store.selectedBonus = repository.getBonuses()[1]
        assertTrue(store.selectBonus().blockingFirst())

        // After one opt-in no further opt-in is available, so choosing offer 7 now yields false.
        assertFalse(repository.isOptinAvailable().blockingGet())
        store.selectedBonus = repository.getBonuses()[0]
        assertFalse(store.selectBonus().blockingFirst())
    }

    @Test
    fun `the store follows the offers again once its screen has paused and resumed`() {
        val repository = repository()
        val store = BonusSelectionStore(repository)
        store.observeBonuses()
        // Disposing and then observing again stands for the screen pausing and resuming. The store
        // must still pick up the later fetch.
        store.dispose()
        store.observeBonuses()
        repository.getDepositOptinBonus(true).blockingGet()
        assertEquals(7, store.selectedBonus?.bonusId)
    }

    @Test
    fun `the offers stay cached until the cache is invalidated, so a withdrawal warns of the cached ones`() {
        val repository = repository()
        repository.getDepositOptinBonus(true).blockingGet()
        repository.optInBonus(repository.getBonuses()[0]).blockingGet()

        // The opt-in alone leaves the cache as it was, so a fetch with false still returns all
        // three offers.
        assertEquals(3, repository.getDepositOptinBonus(false).blockingGet().size)
        repository.invalidateBonusCache()
        // Only after the invalidation does the fetch leave out the taken offer 7.
        assertEquals(listOf(8, 9), repository.getDepositOptinBonus(false).blockingGet().map { it.bonusId })
        // The forfeit warning draws on the offers fetched earlier.
        assertTrue(repository.hasPotentialForfeitedBonuses().blockingGet())
    }
}

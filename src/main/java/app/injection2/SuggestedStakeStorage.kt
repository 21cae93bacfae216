/*
 * Records stakes per bet type in the shared StakeCache and counts how often each rounded value
 * recurs. It reads a type's stakes back ordered by frequency and persists all three lists to
 * shared preferences as JSON. Adds go through addStakeOccurrence, which rounds the stake and then
 * calls recordOccurrence. Saves go through saveToStorage, which picks a key, serializes the list
 * and writes it. Reads, writes and saves all lock on this instance, so the cache lists are never
 * touched by two of these methods at once.
 */
package app.injection2

import com.jaldavex.galsavex.domain.models.suggestedstake.SuggestedStakeJson
import com.jaldavex.sdk.storage.SharedPrefsStore
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import keys.StorageKey

class SuggestedStakeStorage(
    private val sharedPreferences: SharedPrefsStore,
    private val serializer: SuggestedStakeSerializer,
    private val cache: StakeCache
) {

    fun addStake(stake: BigDecimal, betType: String) {
        addStakeOccurrence(stake, betType)
    }

    /**
     * The occurrence argument only seeds a new entry; an existing entry still grows by exactly
     * one.
     */
    fun addStakeOccurrence(stake: BigDecimal, betType: String, occurrence: Int = 1) {
        val roundedBigDecimal = stake.roundStake()
        synchronized(this) { recordOccurrence(roundedBigDecimal, betType, occurrence) }
    }

    fun addStakes(stakes: List<BigDecimal>, betType: String) {
        stakes.forEach { addStakeOccurrence(it, betType) }
    }

    // Sorts the cached list in place: most frequent first, then highest stake first
    fun getStakeValues(betType: String): List<Double> {
        return synchronized(this) {
            cache.forBetType(betType)
                .apply {
                    // Sorts ascending by count, then by stake, and the reverse makes both
                    // descending: (5.00×2, 3.00×3, 7.00×2) reads 3.0, 7.0, 5.0.
                    sortWith(compareBy<StakeOccurrence>({ it.occurrence }, { it.stake }))
                    reverse()
                }
                .map { it.stake.toDouble() }
        }
    }

    fun saveAsync(): Completable {
        // The saves run later, on subscription, on the computation scheduler, under the same lock
        // as the stake updates.
        return synchronized(this) {
            Completable
                .fromCallable {
                    // The lock is taken again here because this lambda runs on a computation
                    // thread, long after the outer block has returned.
                    synchronized(this@SuggestedStakeStorage) {
                        saveToStorage("single_bet", cache.single)
                        saveToStorage("multiple_live_bet", cache.multiple)
                        saveToStorage("system_bet", cache.system)
                    }
                }
                .subscribeOn(Schedulers.computation())
        }
    }

    /**
     * Must be called under the instance lock, since it mutates the shared cache list.
     */
    private fun recordOccurrence(stake: BigDecimal, betType: String, occurrence: Int) {
        val suggestedStakesForGivenType = cache.forBetType(betType)
        // BigDecimal equality depends on scale, but every stake arrives at scale 2 from
        // roundStake, so numerically equal stakes match.
        val suggestedStakeWithSameValue = suggestedStakesForGivenType.find { it.stake == stake }

        if (suggestedStakeWithSameValue != null) {
            suggestedStakeWithSameValue.increment()
        } else {
            val newStake = StakeOccurrence(stake, occurrence)
            suggestedStakesForGivenType.add(newStake)
        }
    }

    /**
     * saveAsync only passes the three known types; any other type would share the key built from
     * "unknown".
     */
    private fun toStorageKey(betType: String): String {
        return StorageKey.of(
            when (betType) {
                "system_bet" -> "system"
                "single_bet" -> "single"
                "multiple_live_bet" -> "multiple"
                else -> "unknown"
            }
        )
    }

    private fun saveToStorage(betType: String, stakes: List<StakeOccurrence>) {
        val key = toStorageKey(betType)
        // The storage key doubles as the JSON betType and as the preferences key, so each save
        // replaces that type's whole stored list.
        val jsonValue = SuggestedStakeJson(
            betType = key,
            content = stakes.map { it.toJson() }
        )
        sharedPreferences.putString(
            jsonValue.betType,
            serializer.toJson(jsonValue)
        )
    }
}

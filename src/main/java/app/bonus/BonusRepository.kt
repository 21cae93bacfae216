/*
 * Exposes bonus data from BonusApiClient and keeps the latest deposit opt-in list in a relay, so
 * callers can read it synchronously or observe it. Only getDepositOptinBonus updates that relay,
 * and hasPotentialForfeitedBonuses reaches it through that method.
 */
package app.bonus

import com.jaldavex.user.domain.bonus.Bonus
import com.jaldavex.user.domain.bonus.BonusTnC
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Single

class BonusRepository(private val bonusApiClient: BonusApiClient) {

    /**
     * Starts as an empty list, so getBonuses returns empty until the first successful fetch.
     */
    private val bonusesRelay: BehaviorRelay<List<Bonus>> = BehaviorRelay.createDefault(emptyList())
    /**
     * Re-emitting an equal list, such as an unchanged cached result, does not notify observers.
     */
    private var distinctBonuses: Observable<List<Bonus>> = bonusesRelay.distinctUntilChanged()

    fun invalidateBonusCache() {
        bonusApiClient.invalidateCache()
    }

    fun getDepositOptinBonus(invalidateCache: Boolean): Single<List<Bonus>> {
        return bonusApiClient
            .getDepositOptinBonus(invalidateCache)
            .doOnSuccess(bonusesRelay)
    }

    fun getBonuses(): List<Bonus> = bonusesRelay.value as List<Bonus>

    fun getBonusesObservable(): Observable<List<Bonus>> = distinctBonuses

    fun getOptinTermsAndConditions(bonus: Bonus): Single<BonusTnC> =
        bonusApiClient.getOptinTermsAndConditions(bonus)

    fun isOptinAvailable() = bonusApiClient.isOptinAvailable()

    /**
     * True while the user has bonuses on offer that a withdrawal would give up.
     */
    fun hasPotentialForfeitedBonuses(): Single<Boolean> = getDepositOptinBonus(false).map { it.isNotEmpty() }

    fun optInBonus(bonus: Bonus?): Single<Boolean> {
        return bonusApiClient.optInBonus(bonus)
    }
}

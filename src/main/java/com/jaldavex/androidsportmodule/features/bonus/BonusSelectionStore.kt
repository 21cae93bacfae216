/*
 * Holds the bonuses loaded from BonusRepository and the chosen bonus, and opts into that bonus on
 * request. observeBonuses must be called before any list arrives. Each list updates selectedBonus
 * and is then pushed into a relay, and dispose ends that subscription.
 */
package com.jaldavex.androidsportmodule.features.bonus

import app.bonus.BonusRepository
import com.jaldavex.sdk.extension.addTo
import com.jaldavex.user.domain.bonus.Bonus
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class BonusSelectionStore(
    private val bonusManager: BonusRepository
) {

    private val _bonusesRelay: BehaviorRelay<List<Bonus>> = BehaviorRelay.create()
    /**
     * The BehaviorRelay replays the latest list to new subscribers, and consecutive equal lists
     * are dropped.
     */
    val distinctBonuses: Observable<List<Bonus>> = _bonusesRelay.distinctUntilChanged()

    var selectedBonus: Bonus? = null

    private val disposables = CompositeDisposable()

    fun refreshBonuses() {
        bonusManager.getDepositOptinBonus(true).subscribe()
    }

    fun dispose() = disposables.clear()

    fun observeBonuses() {
        bonusManager.getBonusesObservable()
            .subscribe { onBonusesLoaded(it) }
            .addTo(disposables)
    }

    private fun onBonusesLoaded(bonuses: List<Bonus>) {
        // A chosen bonus is kept as its match in the new list; the first loaded bonus becomes the
        // default only when nothing chosen matches.
        selectedBonus = bonuses.firstOrNull { it == selectedBonus } ?: bonuses.firstOrNull()
        _bonusesRelay.accept(bonuses)
    }

    /**
     * selectedBonus is read when this method is called, so it is null if no non-empty list has
     * loaded.
     */
    fun selectBonus(): Observable<Boolean> =
        bonusManager.optInBonus(selectedBonus).toObservable()
}

/*
 * Keeps the selected filter in a relay that starts as the selected "all" filter, so new
 * subscribers get a value at once. setFilter and resetFilter push new values, and distinctFilters
 * drops consecutive equal ones.
 */
package app.store.factory

import com.jakewharton.rxrelay2.BehaviorRelay
import filter.ui.AllFilterUi
import filter.ui.FilterUi
import filter.ui.ItemFilterUi
import io.reactivex.Observable

class FilterStore {

    private val filterSubject: BehaviorRelay<FilterUi> = BehaviorRelay.createDefault<FilterUi>(
        AllFilterUi(selected = true)
    )
    val distinctFilters: Observable<FilterUi> = filterSubject.distinctUntilChanged()

    /**
     * The relay starts with a default value, so value is set from construction onward.
     */
    fun hasSpecificFilter(): Boolean = filterSubject.value!! is ItemFilterUi<*>

    fun setFilter(filter: FilterUi) {
        filterSubject.accept(filter)
    }

    fun resetFilter() {
        filterSubject.accept(AllFilterUi(true))
    }

}

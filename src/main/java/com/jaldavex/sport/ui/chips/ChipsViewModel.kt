/*
 * Holds the chip list as state and the selected ids in a BehaviorRelay, and turns selection
 * changes into scroll and check effects for ChipsGroupView.
 */
package com.jaldavex.sport.ui.chips

import app.ids.StateHolder
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class ChipsViewModel : StateHolder<InternalChipsGroupViewState, ChipsGroupAction>(InternalChipsGroupViewState()) {

    /**
     * Starts empty, so the value is never null and the !! below holds.
     */
    private val selectedIdsSubject: BehaviorRelay<Set<String>> =
        BehaviorRelay.createDefault(setOf())

    private val selectedIds: Set<String>
        get() = selectedIdsSubject.value!!

    // A click on a chip can first deselect one item and then select another,
    // so wait for both changes before emitting the selection
    val selectedIdsRelay: Observable<List<String>> =
        selectedIdsSubject
            .debounce(100, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .map { it.toList() }

    fun refreshSelection() {
        // Does nothing with no selection; otherwise scrolls to the first id in the set's iteration
        // order, then rechecks every selected chip.
        selectedIds.firstOrNull()?.let { sportId ->
            sendEffect(
                ChipsGroupAction.SmoothScrollTo(
                    sportId
                )
            )
            sendEffect(
                ChipsGroupAction.SelectIds(
                    selectedIds
                )
            )

        }
    }

    fun setChipSelected(id: String, isSelected: Boolean) {
        // Example: from {a}, selecting b gives [a, b]; selecting a again gives [a, a], then
        // distinct [a]; deselecting a removes it.
        val selectedId = selectedIds.toMutableList().run {
            if (isSelected) {
                add(id)
                distinct()
            } else {
                remove(id)
                this
            }
        }

        selectedIdsSubject.accept(selectedId.toSet())
        // Only a newly checked chip is scrolled into view.
        if (isSelected) {
            sendEffect(ChipsGroupAction.SmoothScrollTo(id))
        }
    }


    fun setSelectedIds(selectedIds: List<String>) {
        // Compared as sets, so order and duplicates are ignored: with {a, b} selected, [b, a, a]
        // sends nothing.
        if (this.selectedIds != selectedIds.toSet()) {
            sendEffect(ChipsGroupAction.SelectIds(selectedIds.toSet()))
            selectedIdsSubject.accept(selectedIds.toSet())
        }
    }

    fun setViewState(viewState: List<ChipViewState>) {
        updateState { copy(chips = viewState.toChipDataList()) }
    }
}

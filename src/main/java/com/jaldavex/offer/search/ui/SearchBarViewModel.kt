/*
 * Holds search bar state and turns view callbacks into state updates, one-shot view effects and
 * two outward streams. Text changes set the clear button's visibility and feed the search text
 * relay. Focus changes toggle the cancel button. Cancel emits CANCEL outward and asks the view to
 * clear its text and focus.
 */
package com.jaldavex.offer.search.ui

import app.ids.StateHolder
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import search.SearchTracker

class SearchBarViewModel(
    private val offerAnalyticsManager: SearchTracker
): StateHolder<SearchBarViewState, SearchBarViewEvent>(SearchBarViewState()) {

    private val eventSubject = PublishRelay.create<SearchBarEvent>()
    private val searchTextSubject = BehaviorRelay.create<String>()
    val events: Observable<SearchBarEvent> = eventSubject
    /**
     * BehaviorRelay replays the latest text to new subscribers; distinctUntilChanged drops
     * consecutive repeats, so "ab" reported twice in a row emits once.
     */
    val searchText: Observable<String> = searchTextSubject
        .distinctUntilChanged()

    fun cancel() {
        eventSubject.accept(SearchBarEvent.CANCEL)
        sendEffect(SearchBarViewEvent.ClearTextEvent)
        sendEffect(SearchBarViewEvent.ClearFocusEvent)
    }

    fun clearText() {
        sendEffect(SearchBarViewEvent.ClearTextEvent)
    }

    fun onFocusChanged(hasFocus: Boolean) {
        // Tracking happens only when focus is gained, never on loss.
        if (hasFocus) { offerAnalyticsManager.trackSearchInputCta() }
        updateState { copy(cancelBtnVisible = hasFocus) }
    }

    fun setHintText(hintText: String) {
        updateState { copy(hintText = hintText) }
    }

    fun setIsLoading(isLoading: Boolean) {
        // Loading swaps the logo for the spinner, so exactly one of the two is visible.
        updateState { copy(searchLogoVisible = !isLoading, searchLogoLoadingVisible = isLoading) }
    }

    fun onTextChanged(text: String) {
        updateState { copy(clearBtnVisible = text.isNotEmpty()) }
        searchTextSubject.accept(text)
    }
}

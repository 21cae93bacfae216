/*
 * One-shot effects the search bar view model sends to clear text or focus.
 */
package com.jaldavex.offer.search.ui

sealed class SearchBarViewEvent {
    object ClearTextEvent: SearchBarViewEvent()
    object ClearFocusEvent: SearchBarViewEvent()
}

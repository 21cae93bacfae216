/*
 * Helpers for filtering the match page's markets, choosing a valid filter and wrapping content as
 * HTML.
 */
package com.jaldavex.androidsportmodule.features.match.newmatchpage

import filter.ui.AllFilterUi
import filter.ui.FilterUi
import filter.ui.ItemFilterUi
import app.markets.mapper.EventMarketsDomain

/**
 * A null id returns the markets unchanged; otherwise only markets tagged with that category and
 * not suspended are kept.
 */
fun EventMarketsDomain.filterMarketsBySelection(selectedItemId: String?): EventMarketsDomain =
    selectedItemId?.let { filterId ->
        copy(markets = markets
            .filter { market -> filterId in market.categories }
            .filter { market -> !market.isSuspended }
        )
    } ?: this

fun String.wrapInHtml(): String =
    "<html><head><meta name=\"viewport\" content=\"width=device-width, user-scalable=no\" /></head><body>$this</body></html>"

/**
 * Keeps this filter while any available filter is of the same kind, else falls back to
 * AllFilterUi(true).
 */
fun FilterUi.checkFilters(availableFilters: List<FilterUi>): FilterUi =
    if (availableFilters.any { it.isSameKind(this) }) this else AllFilterUi(true)

/**
 * Null or empty text gives AllFilterUi; any other text becomes both arguments of an ItemFilterUi.
 */
internal fun String?.toSearchFilter(): FilterUi =
    if (isNullOrEmpty()) {
        AllFilterUi(true)
    } else {
        ItemFilterUi(this, this, true)
    }

internal fun FilterUi.getStringValues(): List<String> =
    ((this as? ItemFilterUi<*>)?.id as? String)?.let { id -> listOf(id) } ?: emptyList()

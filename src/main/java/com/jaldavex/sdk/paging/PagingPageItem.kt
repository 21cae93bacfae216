/*
 * Holds one page of items and an optional total item count, with an empty companion object as a
 * target for extensions.
 */
package com.jaldavex.sdk.paging

data class PagingPageItem<T : PagingItem>(
    val totalItemsCount: Int?,
    val itemsList: List<T>,
) {
    companion object
}

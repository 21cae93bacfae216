/*
 * Exposes merge helpers for paging state: a loaded state gets its data passed through
 * replaceMatching with new items, matched by equal pagingId, while a waiting state is returned
 * unchanged.
 */
@file:JvmName("PagingKt")

package com.jaldavex.sdk.paging

import com.jaldavex.sdk.extension.replaceMatching

private val samePagingId: (PagingItem, PagingItem) -> Boolean = { item1, item2 -> item1.pagingId == item2.pagingId }

fun <T : PagingItem> PagingDataState.DataReady<T>.mergeLoadedItems(items: List<T>) =
    copy(data = data.replaceMatching(items, samePagingId))

fun <T : PagingItem> PagingDataState<T>.mergeItems(items: List<T>) = when (this) {
    is PagingDataState.WaitingFetch -> this
    is PagingDataState.DataReady -> mergeLoadedItems(items)
}

/*
 * States of paged output: no data yet, or a loaded list with a next-page loading flag.
 */
package com.jaldavex.sdk.paging

sealed class PagingDataState<T : PagingItem> {
    class WaitingFetch<T : PagingItem> : PagingDataState<T>()

    data class DataReady<T : PagingItem>(
        val data: List<T>,
        val loadingNextPage: Boolean = false
    ) : PagingDataState<T>()
}

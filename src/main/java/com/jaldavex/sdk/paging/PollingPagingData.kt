/*
 * Pairs an optional paging state with an optional polled item list, both null by default.
 */
package com.jaldavex.sdk.paging

internal data class PollingPagingData<T : PagingItem>(
    val paging: PagingDataState<T>? = null,
    val polling: List<T>? = null,
)

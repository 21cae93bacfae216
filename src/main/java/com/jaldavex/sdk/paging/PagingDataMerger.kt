/*
 * Merges a scroll-driven paging source with a periodic polling source into one PagingDataState
 * stream and one error stream. The factory builds both sources from the same API call. The poller
 * re-requests either the range now on screen or the range the pager has reached. The pager's
 * PagingType fixes the merge strategy at construction: incremental paging folds polled items into
 * the loaded pages, and exhaustive paging forwards whichever source emitted last.
 */
package com.jaldavex.sdk.paging

import io.reactivex.Observable
import io.reactivex.Single
import app.logging2.logThrowable
import scroll.ScrollDataHolder
import scroll.toPageRange

class PagingDataMerger<T : PagingItem>(
    private val pagingDataSource: PagingDataSource2<T>,
    private val pollingDataSource: PeriodicPager<T>
) {
    /**
     * Chooses which range the poller re-requests on each tick.
     */
    enum class PollingType {
        VisibleRange,
        PagingRange,
    }

    class PagingDataMergerFactory<T : PagingItem>(
        private val pagingDataSourceProvider: PagingDataSource2.Factory<T>,
        private val pollingDataSourceProvider: PeriodicPager.Factory<T>
    ) {
        fun create(
            scrollController: ScrollDataHolder,
            pagingApiCall: (PagingRange) -> Single<PagingPageItem<T>>,
            pollingPeriodSeconds: Long,
            pageSize: Int,
            pagingType: PagingDataSource2.PagingType,
            resetOnDispose: Boolean,
            pollingType: PollingType
        ): PagingDataMerger<T> {
            val pagingDataSource = pagingDataSourceProvider.create(
                scrollController.scrollDataObservable,
                pagingApiCall,
                pageSize,
                pagingType,
                resetOnDispose
            )

            // Both lambdas read scroll data or currentRange when they are called, so each poll
            // uses the range at that moment rather than one captured at build time.
            val nextPageCall: () -> Single<List<T>> = if (pollingType == PollingType.VisibleRange) {
                {
                    pagingApiCall(
                        scrollController.scrollData.toPageRange()
                    ).map { it.itemsList }
                }
            } else {
                {
                    pagingApiCall(pagingDataSource.currentRange).map { it.itemsList }
                }
            }

            val pollingDataSource = pollingDataSourceProvider.create(
                pollingPeriodSeconds,
                nextPageCall
            )

            return PagingDataMerger(pagingDataSource, pollingDataSource)
        }
    }

    fun refresh() = pagingDataSource.resetState()

    fun fetchCurrentPage() = pagingDataSource.fetchCurrentRange()

    fun invalidate() = pagingDataSource.invalidate()

    /**
     * Chosen once, from the paging source's pagingType, when the merger is built.
     */
    val pagingState: Observable<PagingDataState<T>> =
        if (pagingDataSource.pagingType == PagingDataSource2.PagingType.Incremental) {
            buildIncrementalStream()
        } else buildPagingStream()

    /**
     * Pager and poller errors arrive here without a label, so subscribers cannot tell which source
     * failed.
     */
    val errors: Observable<Throwable> =
        Observable.merge(pagingDataSource.errors, pollingDataSource.observeErrors())

    /**
     * Paging data is preferred; polled data is wrapped in [PagingDataState.DataReady] otherwise,
     * and [PagingDataState.WaitingFetch] is returned when there is no data.
     */
    private fun buildPagingStream(): Observable<PagingDataState<T>> {
        return Observable.merge(
            pagingDataSource.pages.map { PollingPagingData(paging = it) },
            pollingDataSource.observePages().map { PollingPagingData(polling = it) }.startWith(emptyList())
        ).map {
            // Each merged event carries one side. A paging event passes through as is, a polling
            // event becomes DataReady of the polled list, and an event with neither becomes
            // WaitingFetch.
            it.paging
                ?: it.polling?.let { polledData ->
                    PagingDataState.DataReady(polledData)
                }
                ?: PagingDataState.WaitingFetch()
        }
    }

    /**
     * For incremental paging, polled items are merged into the last known paging state, so the
     * polling source updates the pages that are already loaded.
     */
    private fun buildIncrementalStream(): Observable<PagingDataState<T>> =
        Observable.merge(
            pagingDataSource.pages.map { PollingPagingData(paging = it) },
            pollingDataSource.observePages().map { PollingPagingData(polling = it) }.startWith(emptyList())
        ).scan { oldPagingData, newPagingData ->
            if (newPagingData.paging == null && oldPagingData.paging != null) {
                // A polling-only event that follows paging data is merged into the previous paging
                // state with mergeItems, so the loaded pages stay in place. A paging event always
                // replaces the accumulator.
                if (newPagingData.polling != null) {
                    oldPagingData.copy(
                        paging = oldPagingData.paging.mergeItems(
                            newPagingData.polling
                        )
                    )
                } else newPagingData
            } else {
                newPagingData
            }
        }.map {
            // Paging is missing here when polled data came before any paging state. That case is
            // logged as a PagingException and shown as WaitingFetch.
            it.paging ?: run {
                PagingException("No Paging data").logThrowable()
                PagingDataState.WaitingFetch<T>()
            }
        }
}

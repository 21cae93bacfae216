/*
 * Keeps the latest scroll position and pushes each new one to observers.
 */
package scroll

import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * Holds actual [ScrollData] and distributes it among all interested parties
 */
class ScrollDataHolder {

    private val scrollDataRelay: PublishRelay<ScrollData> = PublishRelay.create()
    /**
     * A PublishRelay does not replay, so the initial ScrollData(0, 0) is never emitted.
     */
    val scrollDataObservable: Observable<ScrollData> = scrollDataRelay

    var scrollData: ScrollData = ScrollData(0, 0)
        set(value) {
            field = value
            scrollDataRelay.accept(value)
        }

    /**
     * This is one past the last visible index. For example, first 10 with count 5 gives 15.
     */
    val visibleCount: Int
        get() = scrollData.firstVisibleIndex + scrollData.visibleItemCount
}

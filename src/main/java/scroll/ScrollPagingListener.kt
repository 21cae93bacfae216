/*
 * Reports scroll changes to ScrollDataHolder. On each scroll event the adapter positions of the
 * first and last attached views are translated into paging indices by PagingIndexProvider. Their
 * span becomes the visible count, and the result is written to the holder, which then emits it.
 */
package scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Monitors recycler view and notifies [ScrollDataHolder] about changes
 */
class ScrollPagingListener(
    private val controller: ScrollDataHolder,
    private val layoutManager: LinearLayoutManager,
    private val scrollMapper: PagingIndexProvider
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val firstVisibleIndex = layoutManager.findFirstVisibleItemPosition()
        // Positions are converted so that the stored range is in paging indices, not adapter
        // positions.
        val firstVisibleItemOffsetIndex = scrollMapper.getPagingIndexOf(firstVisibleIndex)
        // childCount counts attached views, so this is the last attached position.
        val lastVisibleIndex =
            scrollMapper.getPagingIndexOf(firstVisibleIndex + recyclerView.childCount - 1)
        // The count is inclusive. For example, if the mapped indices are 2 and 5, the count is 5 -
        // 2 + 1 = 4.
        val totalItemsCount = lastVisibleIndex - firstVisibleItemOffsetIndex + 1

        // Assigning the property triggers the holder's setter, which emits to its observers.
        controller.scrollData = ScrollData(firstVisibleItemOffsetIndex, totalItemsCount)
    }
}

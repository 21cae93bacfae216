/*
 * Converts ScrollData into a PagingRange with the same start and count.
 */
package scroll

import com.jaldavex.sdk.paging.PagingRange

fun ScrollData.toPageRange(): PagingRange {
    return PagingRange(
        firstVisibleIndex,
        visibleItemCount
    )
}

/*
 * Makes a ViewPager whose wrap_content height follows a separate header view. onMeasure measures
 * the header at the pager's width with unlimited height, then passes that height to the pager as
 * an exact spec. Any other height mode, or a null header, falls back to normal measuring.
 */
package app.pager

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import logging.DebugLog

/* With a wrap_content height, the pager takes its height from the header view */
open class HeaderHeightViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    private val isWrapContentHeight: Boolean
        get() = layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * This is read only during measuring, and setting it does not request a new layout.
     */
    var headerView: View? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        DebugLog.log("GTBC-6338 - onMeasure $this")
        if (!isWrapContentHeight) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        headerView?.let {
            it.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val height = it.measuredHeight
            // A header that measures to zero gives a zero-height pager.
            val heightHeaderMeasureSpec = MeasureSpec.makeMeasureSpec(height.takeIf { it > 0 } ?: 0, MeasureSpec.EXACTLY)
            super.onMeasure(widthMeasureSpec, heightHeaderMeasureSpec)
        } ?: super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}

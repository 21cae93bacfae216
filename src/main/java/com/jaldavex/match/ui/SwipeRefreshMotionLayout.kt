/*
 * Changes MotionLayout's nested pre-scroll for one case: a RecyclerView that is the first child of
 * a SwipeRefreshLayout. That list scrolls back up before the motion transition reacts. All other
 * targets get the default handling.
 */
package com.jaldavex.match.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SwipeRefreshMotionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr) {

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (target !is SwipeRefreshLayout) {
            super.onNestedPreScroll(target, dx, dy, consumed, type)
            return
        }

        val swipeLayoutChildView = target.getChildAt(0)
        if (swipeLayoutChildView !is RecyclerView) {
            super.onNestedPreScroll(target, dx, dy, consumed, type)
            return
        }

        val canScrollUp = swipeLayoutChildView.canScrollVertically(-1)
        // A negative dy is an upward drag. While the list can still scroll up, the event is not
        // forwarded, so the transition ignores it.
        val shouldIgnore =  dy < 0 && canScrollUp
        if (!shouldIgnore) {
            super.onNestedPreScroll(target, dx, dy, consumed, type)
        }
    }
}

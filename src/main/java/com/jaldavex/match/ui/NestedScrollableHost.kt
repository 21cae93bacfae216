/*
 * Decides, for each drag inside a ViewPager2 page, whether the page's first child or the pager
 * gets the gesture. It never consumes events. On each intercept pass it records the down point,
 * weighs the move against touch slop and toggles the parents' disallow-intercept flag.
 */
package com.jaldavex.match.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

open class NestedScrollableHost(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private var downX = 0f
    private var downY = 0f
    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    // Walks up the view hierarchy to the closest enclosing ViewPager2
    private val parentViewPagerLazy = lazy {
        var v: View? = parent as? View
        while (v != null && v !is ViewPager2) {
            v = v.parent as? View
        }
        v as? ViewPager2
    }
    private val parentViewPager
        get() = parentViewPagerLazy.value

    private val childView
        get() = if (childCount > 0) getChildAt(0) else null

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Only adjusts the parents' flag; interception itself is left to the default.
        handleTouchEvent(e)

        return super.onInterceptTouchEvent(e)
    }

    private fun handleTouchEvent(ev: MotionEvent) {
        val parentViewPager = parentViewPager ?: return
        val orientation = parentViewPager.orientation

        // If the child cannot scroll either way along the pager's axis, the pager intercepts as
        // usual.
        if (!(canScrollInDirection(orientation, -1f) || canScrollInDirection(orientation, 1f))) {
            return
        }

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                // Claims the gesture until the drag direction is known.
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {

                val dx = ev.x - downX
                val dy = ev.y - downY
                val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

                // The pager-axis delta is halved. With a horizontal pager, dx 40 and dy 30 give 20
                // against 30, so the drag counts as perpendicular and ancestors may intercept.
                val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
                val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    if (isVpHorizontal == (scaledDy > scaledDx)) {

                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {

                        // Along the axis, the child keeps the drag while it can still scroll that
                        // way; at its end the pager takes over.
                        if (canScrollInDirection(orientation, if(isVpHorizontal) dx else dy)) {
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
    }

    private fun canScrollInDirection(orientation: Int, direction: Float): Boolean {
        // A positive delta moves content toward its start, so dx +15 checks
        // canScrollHorizontally(-1).
        val sign = -sign(direction).toInt()
        return when (orientation) {
            // 0 and 1 are ViewPager2's horizontal and vertical orientations. No child counts as
            // unscrollable.
            0 -> childView?.canScrollHorizontally(sign) ?: false
            1 -> childView?.canScrollVertically(sign) ?: false
            else -> throw IllegalArgumentException()
        }
    }
}

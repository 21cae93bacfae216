/*
 * Anchors a tooltip to a live View. The rect is recomputed from the view on every read. Dismissal
 * fires once polling finds the view not visible. Scroll deltas come from the nearest
 * NestedScrollView ancestor. That ancestor is looked up only once, at construction, so a later
 * change of scroll parent is not tracked.
 */
package com.jaldavex.sdk.android.tooltip

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
import com.jaldavex.sdk.extension.isVisible
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class ViewTooltipAnchor(val view: View) : TooltipAnchor {

    private val scrollSubject = PublishSubject.create<Int>()

    init {
        // With no NestedScrollView ancestor, no listener is set and scrollDeltas never emits.
        findScrollParent(view)?.setOnScrollChangeListener(::onScrollChanged)
    }

    override val rect: Rect
        get() = Tooltip.rectOf(view)

    /**
     * Each read builds a new poll that checks visibility every 100 ms and completes on the first
     * tick that finds the view hidden.
     */
    override val dismissSignal: Completable
        get() = Observable.interval(TICK_INTERVAL, TimeUnit.MILLISECONDS)
            .filter(::isViewNotVisible)
            .firstOrError()
            .ignoreElement()

    override val scrollDeltas: Observable<Int>
        get() = scrollSubject

    private fun onScrollChanged(
        scrollView: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Positive when the content scrolls down. For example, oldScrollY 40 and scrollY 100 emit
        // 60.
        scrollSubject.onNext(scrollY - oldScrollY)
    }

    /**
     * Walks up the parents until it meets a NestedScrollView, and returns null at the first parent
     * that is not a View.
     */
    private fun findScrollParent(view: View): NestedScrollView? {
        val parent = view.parent
        return when {
            parent !is View -> null
            parent is NestedScrollView -> parent
            else -> findScrollParent(parent)
        }
    }

    private fun isViewNotVisible(tick: Long) = !view.isVisible()

    private companion object {
        const val TICK_INTERVAL = 100L
    }
}

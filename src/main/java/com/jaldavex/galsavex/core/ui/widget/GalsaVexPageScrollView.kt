package com.jaldavex.galsavex.core.ui.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * The scroll of a slip page's column (its rows, totals and Place bet) above the stake keyboard.
 *
 * When the keyboard opens, the column gets shorter and the field being typed must stay in sight.
 * NestedScrollView looks for it while it is resized, before it lays its content out again: the list
 * has just been measured against the new, shorter height, and its layout manager has put the focused
 * row at the list's top for that pass. The smooth scroll started from that place is still running
 * after the rows are laid out where they belong, and it carried the field back under the keyboard.
 * Here scrolls are immediate, and once the content is laid out after a resize, the focused field is
 * brought in sight from its real place.
 */
internal class GalsaVexPageScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var resized = false
    private val focusedRect = Rect()

    init {
        isSmoothScrollingEnabled = false
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        resized = true
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (!resized) return
        resized = false
        val focused = findFocus()?.takeIf { it !== this } ?: return
        focused.getDrawingRect(focusedRect)
        offsetDescendantRectToMyCoords(focused, focusedRect)
        val delta = computeScrollDeltaToGetChildRectOnScreen(focusedRect)
        if (delta != 0) scrollBy(0, delta)
    }
}

/*
 * Gives every item the same fixed insets on each side, except Space views, which get no offsets.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View
import android.widget.Space
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(val insets: Rect) : RecyclerView.ItemDecoration() {

    constructor(spacing: Int) : this(Rect(spacing, spacing, spacing, spacing))
    /**
     * For example, horizontal 4 and vertical 8 give left and right 4, top and bottom 8.
     */
    constructor(horizontal: Int, vertical: Int) : this(Rect(horizontal, vertical, horizontal, vertical))

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // super has already zeroed outRect, so a Space takes up no extra room.
        if (view is Space) return
        outRect.set(insets)
    }
}

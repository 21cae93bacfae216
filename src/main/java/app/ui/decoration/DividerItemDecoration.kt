/*
 * Draws dividers between RecyclerView children with its own divider drawable instead of the parent
 * class's. Each divider sits at the bottom of a child's decorated bounds and follows its vertical
 * translation. Nothing is drawn while divider is null.
 */
package app.ui.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class DividerItemDecoration(
    context: Context,
    orientation: Int
) : androidx.recyclerview.widget.DividerItemDecoration(context, orientation) {

    /**
     * Its intrinsic height sets the thickness of each divider.
     */
    var divider: Drawable? = null

    private var insetLeft = 0

    private var insetTop = 0

    private var insetRight = 0

    private var insetBottom = 0

    /**
     * Reused for each child's bounds, so drawing allocates no new Rect per child.
     */
    private val bounds = Rect()

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        divider?.apply {
            canvas.save()

            val left: Int
            val right: Int

            // With clipToPadding, dividers span only the padded area and are clipped to it;
            // otherwise they span the full width.
            if (parent.clipToPadding) {
                left = parent.paddingLeft
                right = parent.width - parent.paddingRight
                canvas.clipRect(
                    left, parent.paddingTop,
                    right, parent.height - parent.paddingBottom
                )
            } else {
                left = 0
                right = parent.width
            }

            // No divider is drawn below the last child
            for (i in 0 until parent.childCount - 1) {
                val child = parent.getChildAt(i)
                // Qualified with the decoration, because inside apply a bare bounds would be the
                // drawable's own property.
                parent.getDecoratedBoundsWithMargins(child, this@DividerItemDecoration.bounds)
                // Following translationY keeps a divider under an animated child, e.g.
                // bounds.bottom 200, translationY 3.6 and intrinsicHeight 2 give bottom 204 and
                // top 202.
                val bottom = this@DividerItemDecoration.bounds.bottom + child.translationY.roundToInt()
                val top = bottom - intrinsicHeight
                setBounds(left + insetLeft, top + insetTop, right - insetRight, bottom - insetBottom)
                draw(canvas)
            }

            // Removes the padding clip so later drawing on the canvas is not affected by it.
            canvas.restore()
        }
    }
}

package app.di.factories

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Single

/**
 * Draws every item of a RecyclerView's adapter into one bitmap, stacked at the list's width:
 * the decoration view of itemDrawer first (counted as itemType), then each item whose view type
 * is not in itemTypeFilter. rect pads the content, drawable is painted behind it, and the
 * applier of a view type runs on each view of that type once it is drawn. Built by
 * ItemDecorationBuilder.
 */
class RecyclerViewSnapshotter(
    private val rect: Rect,
    private val drawable: Drawable?,
    private val itemTypeFilter: List<Int>,
    private val postDrawAppliers: Map<Int, (View) -> Unit>,
    private val itemDrawer: (() -> View)?,
    private val itemType: Int,
) {

    // The work runs when the Single is subscribed, on the subscribing thread; it builds views, so
    // subscribe on the main thread.
    fun capture(recyclerView: RecyclerView): Single<Bitmap> =
        Single.fromCallable { draw(recyclerView) }

    private fun draw(recyclerView: RecyclerView): Bitmap {
        val width = recyclerView.width
        val views = mutableListOf<Pair<Int, View>>()
        itemDrawer?.let { views += itemType to measure(it(), width) }
        recyclerView.adapter?.let { adapter ->
            for (position in 0 until adapter.itemCount) {
                val viewType = adapter.getItemViewType(position)
                if (viewType in itemTypeFilter) continue
                val holder = adapter.createViewHolder(recyclerView, viewType)
                @Suppress("UNCHECKED_CAST")
                (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(holder, position)
                views += viewType to measure(holder.itemView, width)
            }
        }

        // Bitmap.createBitmap throws when the width or height is 0.
        val height = rect.top + rect.bottom + views.sumOf { it.second.measuredHeight }
        val bitmap = Bitmap.createBitmap(rect.left + width + rect.right, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable?.run {
            setBounds(0, 0, bitmap.width, bitmap.height)
            draw(canvas)
        }
        var top = rect.top
        views.forEach { (viewType, view) ->
            canvas.save()
            canvas.translate(rect.left.toFloat(), top.toFloat())
            view.draw(canvas)
            canvas.restore()
            top += view.measuredHeight
            postDrawAppliers[viewType]?.invoke(view)
        }
        return bitmap
    }

    private fun measure(view: View, width: Int): View {
        val height = view.layoutParams?.height?.takeIf { it > 0 }
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            height?.let { View.MeasureSpec.makeMeasureSpec(it, View.MeasureSpec.EXACTLY) }
                ?: View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return view
    }
}

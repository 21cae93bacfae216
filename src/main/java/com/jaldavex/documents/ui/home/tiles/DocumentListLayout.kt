/*
 * Vertical list that rebuilds all its children from a list of views on each setViews call. It can
 * add separators between items, a see-more row that limits the collapsed list to three items, and
 * a centered message for an empty list. hasSeparator, hasSeeMore and emptyText are read only
 * inside setViews, so set them before calling it. The see-more row flips the private expanded
 * flag, rebuilds from the same list and reports the new flag through onSeeMoreClick.
 */
package com.jaldavex.documents.ui.home.tiles

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import res2.ColorRes
import app.res2.ImageRes
import app.res2.LayoutRes
import app.res2.LayoutRes2
import res2.StringRes

class DocumentListLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Resolved on first use; serves as item padding and as the separator's side margins.
     */
    private val spacing by lazy {
        resources.getDimensionPixelSize(ImageRes.resId1)
    }
    var onSeeMoreClick: ((Boolean) -> Unit)? = null

    var hasSeparator = false
    var emptyText: String? = null
    var hasSeeMore = false
    private var expanded = false

    init {
        orientation = VERTICAL
    }

    /**
     * Label and arrow follow the current state: expanded shows the collapse label with the arrow
     * turned 180 degrees.
     */
    private fun createSeeMoreView(views: List<View>): View {
        return (LayoutInflater.from(context).inflate(LayoutRes2.seeMore, null) as LinearLayout).apply {
            findViewById<TextView>(LayoutRes.resLowerX1).setText(
                if (expanded) {
                    StringRes.collapseLabel
                } else {
                    StringRes.expandLabel
                }
            )
            findViewById<ImageView>(LayoutRes.resLowerW1).rotation = if (expanded) 180f else 0f
            setOnClickListener {
                onSeeMoreClicked(views, it)
            }
        }
    }

    private fun onSeeMoreClicked(
        views: List<View>,
        view: View
    ) {
        // Toggled before the rebuild so the new row shows the new state, and the callback receives
        // that same value.
        expanded = !expanded
        setViews(views)
        onSeeMoreClick?.invoke(expanded)
    }

    private fun getSeparatorView(): View {
        return View(context).apply {
            setBackgroundColor(ContextCompat.getColor(context, ColorRes.separator))
            // Full width less the spacing on each side, with the height taken from a dimension
            // resource.
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(ImageRes.resId4)
            ).apply {
                setMargins(spacing, 0, spacing, 0)
            }
        }
    }

    fun setViews(views: List<View>) {
        // Clearing first detaches the old children, so the same View instances can be added again
        // on a rebuild.
        removeAllViews()
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        if (views.isNotEmpty()) {
            views.forEachIndexed { index, view ->
                // While collapsed, only the first three views are shown, followed by the "see more" row
                if (hasSeeMore && index > 2 && !expanded) {
                    addView(createSeeMoreView(views))
                    return
                }
                // The separator goes only before items after the first, never before the see-more
                // row.
                if (hasSeparator && childCount > 0) {
                    addView(getSeparatorView())
                }
                // Overwrites any padding the caller set on the view.
                view.setPadding(spacing, spacing, spacing, spacing)
                addView(view, layoutParams)
                // When expanded, the see-more row follows the last view, so five views give five
                // items plus the row.
                if (hasSeeMore && index == views.size - 1 && expanded) {
                    addView(createSeeMoreView(views))
                }
            }
        } else {
            // A null emptyText leaves the layout with no children.
            emptyText?.let {
                val text = (LayoutInflater.from(context).inflate(LayoutRes2.emptyTextView, null) as TextView)
                text.setPadding(spacing, spacing, spacing, spacing)
                text.gravity = Gravity.CENTER
                text.text = it
                addView(text, layoutParams)
            }
        }
    }
}

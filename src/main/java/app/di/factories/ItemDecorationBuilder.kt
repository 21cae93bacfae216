/*
 * Collects snapshot settings through chained setters, each returning the same builder, and build
 * passes the current values to a RecyclerViewSnapshotter.
 */
package app.di.factories

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

class ItemDecorationBuilder {

    /**
     * Used as is when setRect is never called.
     */
    private var rect: Rect = Rect() // default value
    private var drawable: Drawable? = null
    private var itemType: Int = 0
    private var itemTypeFilter: List<Int> = emptyList()
    /**
     * Keyed by item type, so adding a second applier for the same type replaces the first.
     */
    private val postDrawAppliers = mutableMapOf<Int, (View) -> (Unit)>()
    private var itemDrawer: (() -> View)? = null

    fun setRect(rect: Rect): ItemDecorationBuilder = apply {
        this.rect = rect
    }

    fun setDrawable(drawable: Drawable): ItemDecorationBuilder = apply {
        this.drawable = drawable
    }

    fun setItemType(itemType: Int): ItemDecorationBuilder = apply {
        this.itemType = itemType
    }

    fun setItemDrawer(itemDrawer: () -> View): ItemDecorationBuilder = apply {
        this.itemDrawer = itemDrawer
    }

    fun setItemTypeFilter(itemTypeFilter: List<Int>): ItemDecorationBuilder = apply {
        this.itemTypeFilter = itemTypeFilter
    }

    fun addPostDrawApplier(
        itemType: Int,
        postDrawApplier: (View) -> (Unit)
    ): ItemDecorationBuilder = apply {
        postDrawAppliers[itemType] = postDrawApplier
    }

    /**
     * Unset options reach the snapshotter as their defaults: a null drawable and item drawer, item
     * type 0 and an empty filter.
     */
    fun build(): RecyclerViewSnapshotter =
        RecyclerViewSnapshotter(
            rect,
            drawable,
            itemTypeFilter,
            postDrawAppliers,
            itemDrawer,
            itemType,
        )
}

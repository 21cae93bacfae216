/*
 * Item animator that turns off change animations: change duration is zero, and updated holders are
 * always reused, so changed items rebind in place.
 */
package ui.animation

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * @see [ItemAnimator.canReuseUpdatedViewHolder]
 */
internal class NoChangeItemAnimator : DefaultItemAnimator() {

    init {
        changeDuration = 0
    }

    /**
     * Returning true makes RecyclerView reuse the existing holder instead of creating a second one
     * for a cross-fade.
     */
    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
        return true
    }

    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder, payloads: MutableList<Any>): Boolean {
        return true
    }
}

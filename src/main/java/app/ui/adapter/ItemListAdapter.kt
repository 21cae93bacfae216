/*
 * Base RecyclerView adapter that holds a nullable item list. Assigning items refreshes the whole
 * list, and a null list counts as zero items.
 */
package app.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ItemListAdapter<T> : RecyclerView.Adapter<ItemListAdapter.ItemViewHolder>() {

    var items: List<T>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        val value = items
        if (value == null) {
            return 0
        }
        return value.size
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
}

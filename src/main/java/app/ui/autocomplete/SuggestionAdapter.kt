/*
 * Adapter whose list changes only through the items setter. Its filter returns every current item
 * whatever the constraint and publishResults does nothing, so typing never narrows the dropdown by
 * itself. When a prediction is chosen, convertResultToString supplies its label as the field text.
 */
package app.ui.autocomplete

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import app.model.offer.AddressPrediction
import app.register.binding.RegisterHeaderBinding
import com.jaldavex.register.R

internal class SuggestionAdapter<T : AddressPrediction>() : BaseAdapter(), Filterable {

    var items: List<T> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItem(position: Int): T {
        return items[position]
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getFilter(): Filter =
        object : Filter() {
            override fun convertResultToString(resultValue: Any?): CharSequence {
                return if (resultValue is AddressPrediction) resultValue.label else super.convertResultToString(
                    resultValue
                )
            }

            override fun performFiltering(constraint: CharSequence?): Filter.FilterResults {
                return FilterResults().apply {
                    values = items
                    count = items.count()
                }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {

            }
        }

    /**
     * Ids are positions, so they do not stay stable when items is reassigned.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Rows reuse convertView when one is given and show fullText, which may differ from the label
     * written into the field on selection.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View =
            convertView ?: LayoutInflater.from(parent?.context).inflate(
                R.layout.register_header, parent, false
            )
        val binding = RegisterHeaderBinding.bind(view)
        binding.title.text = getItem(position).fullText
        return view
    }
}

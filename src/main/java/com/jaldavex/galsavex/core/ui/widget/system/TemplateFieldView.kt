/*
 * A dropdown field that shows the current betting-system label and lets the user pick another
 * template. viewModel is injected in init outside edit mode, and setModel must run only after
 * that: it stores the model and asks the view model to rebuild state. On attach, each state update
 * sets the label text, and the adapter is replaced only when the template list changes. Picking an
 * item reports the template to onSystemTemplateSelected, then rebinds the stored model, which
 * refreshes the label from whatever the model now holds.
 */
package com.jaldavex.galsavex.core.ui.widget.system

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.galsavex.system.SystemModel
import app.galsavex.system.SystemTemplate
import com.jaldavex.galsavex.BettingSlipLayouts
import com.jaldavex.galsavex.feature.system.BettingSystemsCalculator
import databinding.TemplateFieldBinding
import app.galsavex.di.fromView
import app.lifecycle2.bindRelayStateToView

internal class TemplateFieldView @JvmOverloads constructor(
    context: Context, attributes: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributes, defStyleAttr) {
    private val binding: TemplateFieldBinding = TemplateFieldBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Assigned by the injector in init. Reading it before injection, as in edit mode, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SystemTemplateViewModel
    var onSystemTemplateSelected: ((SystemTemplate) -> Unit)? = null
    private var templates: List<SystemTemplate>? = null
    private var model: SystemModel? = null

    init {
        if (!isInEditMode) {
            fromView().injector4.injectTemplateField(this)
        }
    }

    fun setModel(model: SystemModel) {
        this.model = model
        viewModel.bindModel(model)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            viewModel.bindRelayStateToView(this) {
                binding.choiceTxt.setText(it.text)

                // This compares lists by equality. An equal list keeps the current adapter, so
                // state emissions that change only the text do not rebuild it.
                if (templates != it.systemTemplates) {
                    templates = it.systemTemplates
                    binding.choiceTxt.setAdapter(
                        SystemTemplateFieldAdapter(
                            context = context, templates = it.systemTemplates
                        )
                    )
                }
            }

        }
        binding.choiceTxt.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                val selectedTemplate = (parent.adapter as SystemTemplateFieldAdapter).getTemplate(position)
                onSystemTemplateSelected?.invoke(selectedTemplate)
                // A null model, when setModel was never called, skips the rebind.
                model?.run { viewModel.bindModel(this@run) }
            }
    }

    class SystemTemplateFieldAdapter(
        private val context: Context, private val templates: List<SystemTemplate>
    ) : BaseAdapter(), Filterable {
        /**
         * The filter returns empty results and publishes nothing, so typed text never changes
         * which templates are listed.
         */
        override fun getFilter(): Filter {
            return object : Filter() {
                override fun performFiltering(constraint: CharSequence?): FilterResults {
                    return FilterResults()
                }

                override fun publishResults(
                    constraint: CharSequence?, results: FilterResults?
                ) {
                    //no op
                }

            }
        }


        internal fun getTemplate(position: Int) = templates[position]
        override fun getCount(): Int = templates.count()
        /**
         * The template's display name serves both as the row text and as the item value.
         */
        override fun getItem(position: Int) = BettingSystemsCalculator.getDisplayName(context, getTemplate(position))
        override fun getItemId(position: Int) = position.toLong()
        /**
         * A recycled row is reused when one is given. The inflated layout's root must be a
         * TextView, or the cast fails.
         */
        override fun getView(position: Int, recycleView: View?, parent: ViewGroup?): View {
            val itemView = recycleView
                ?: LayoutInflater.from(context).inflate(BettingSlipLayouts.templateItem, parent, false)
            (itemView as TextView).text = getItem(position)
            return itemView
        }

    }
}

/*
 * Renders one row per button model, with an optional icon and a label taken from a string
 * resource. A row click passes the model's image source to the listener.
 */
package com.jaldavex.documents.widget.selector

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldavex.documents.domain.DocumentBottomSheetButtonModel
import com.jaldavex.sdk.extension.getDrawableCompat
import app.ui.binding.IconRowBinding

internal class DocumentButtonAdapter(
    private val buttons: List<DocumentBottomSheetButtonModel>,
    private val listener: DocumentSelectionListener?
) :
    RecyclerView.Adapter<DocumentButtonAdapter.ButtonViewHolder>() {

    /**
     * Each row is bound to the model at its position, with the same shared listener.
     */
    override fun onBindViewHolder(holder: ButtonViewHolder, position: Int) =
        holder.bind(buttons[position], listener)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButtonViewHolder =
        ButtonViewHolder(IconRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = buttons.size

    internal class ButtonViewHolder(private val binding: IconRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(buttonModel: DocumentBottomSheetButtonModel, listener: DocumentSelectionListener?) {
            val context = binding.root.context

            // The icon is set only when the model has a drawable resource.
            buttonModel.buttonDrawable?.let {
                binding.iconView.setImageDrawable(context.getDrawableCompat(it))
            }

            binding.labelView.text = context.getString(buttonModel.buttonText)
            binding.root.setOnClickListener {
                // A click does nothing when the model has no action or no listener was given.
                buttonModel.buttonAction?.let { source ->
                    listener?.onButtonSelected(source)
                }
            }
        }
    }
}

/*
 * Text view that acts as a dropdown for choosing a system bet type. `bindModel` gives the popup
 * list the model's selections and renders the current choice as styled text. Tapping the view
 * opens a `ListPopupWindow` anchored to it. Picking an item passes the type to
 * `onSystemTemplateSelected` and closes the popup. `bindModel` has to be called before the first
 * tap, since the item click handler reads the adapter it installs.
 */
package com.jaldavex.androidsportmodule.features.galsavex.system

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import app.res.ColorIds
import app.res.FontIds
import app.res.LayoutIds
import app.res.StringResourceIds
import app.text.spans.FontStyleSpan
import com.jaldavex.sdk.extension.createTypeface
import com.jaldavex.androidsportmodule.features.galsavex.system.SystemBetType as SystemType

class GalsaVexSystemSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * When null, picking an item only closes the popup.
     */
    var onSystemTemplateSelected: ((SystemType) -> Unit)? = null

    /**
     * Created on first access. That can come from a tap, `bindModel`, `dismissPopup` or
     * `isPopupShowing`, so even a query builds the popup.
     */
    private val listPopupWindow: ListPopupWindow by lazy {
        ListPopupWindow(context).apply {
            setOnItemClickListener { parent, view, position, id ->
                val adapter = parent.adapter as SystemTemplateSpinnerAdapter
                // The cast relies on the adapter installed by `bindModel`.
                onSystemTemplateSelected?.invoke(adapter.getTemplate(position))
                dismiss()
            }
        }
    }

    init {
        setOnClickListener(::onSpinnerClick)
    }

    private fun onSpinnerClick(spinner: View) {
        listPopupWindow.apply {
            // Re-anchored on every show.
            anchorView = this@GalsaVexSystemSpinner
            show()
        }
    }

    fun dismissPopup() {
        if (listPopupWindow.isShowing) {
            listPopupWindow.dismiss()
        }
    }

    fun isPopupShowing(): Boolean {
        return listPopupWindow.isShowing
    }

    fun bindModel(model: SystemBettingSlipState) {
        // Each bind installs a new adapter, replacing the list instead of updating it.
        listPopupWindow.setAdapter(SystemTemplateSpinnerAdapter(context, model.selections))
        showSystemTemplate(model.selectedSystem, model.lineCount)
    }

    private fun showSystemTemplate(systemType: SystemType?, combinationCount: Int) {
        // With no selected system the text is cleared and nothing else is drawn.
        if (systemType == null) {
            text = null
            return
        }

        val spanned = SpannableStringBuilder()
        spanned.append(resources.getString(StringResourceIds.galsaVex_systemSpinnerHeader)).append("\n")
        // The colour span covers only the header and its newline, because it is applied before the
        // subheading is appended.
        spanned.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, ColorIds.systemSpinnerHeaderColor)), 0, spanned.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val subheadingStart = spanned.length
        val systemTranslation = SystemBetGenerator.formatSystemLabel(context, systemType)
        // The choice string is filled with the system label first and the combination count
        // second.
        val subheadingText = String.format(resources.getString(StringResourceIds.galsavex_typesystem_choice), systemTranslation, combinationCount)
        spanned.append(subheadingText)

        // The spans assume the subheading starts with the label. For example, with a 9-character
        // header plus newline (`subheadingStart` = 10) and a 3-character label, the label font
        // covers 10–13 and the rest is drawn at 0.8 size. An empty label gets no special styling.
        if (systemTranslation.isNotEmpty()) {
            spanned.setSpan(FontStyleSpan(this.createTypeface(FontIds.systemTranslationFont, false)), subheadingStart, subheadingStart + systemTranslation.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanned.setSpan(RelativeSizeSpan(0.8f), subheadingStart + systemTranslation.length, spanned.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        text = spanned
    }

    class SystemTemplateSpinnerAdapter(private val context: Context, private val templates: List<SystemType>) : BaseAdapter() {

        /**
         * Each row's text is the formatted label of the template at that position.
         */
        override fun getItem(position: Int): String =
                SystemBetGenerator.formatSystemLabel(context, getTemplate(position))

        fun getTemplate(position: Int): SystemType = templates[position]

        override fun getCount(): Int = templates.size

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // Reuses `convertView` when given; the inflated layout's root must be a `TextView` for
            // the cast below.
            val view = convertView ?: LayoutInflater.from(context)
                    .inflate(LayoutIds.systemTemplateSpinnerItem, parent, false)
            (view as TextView).text = getItem(position)
            return view
        }
    }
}

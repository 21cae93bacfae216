/*
 * Keeps one selected flag in step with the selected state of a background view, an image and a
 * text, so all three draw alike. A click selects and then runs onSelected, while setSelected
 * changes the state without running the callback.
 */
package com.jaldavex.limits.ui.sport.limitsview

import android.view.View
import android.widget.ImageView
import android.widget.TextView

class SelectionViewBinder(
        private val backgroundView: View,
        private val imageView: ImageView,
        private val textView: TextView) {

    /**
     * The default does nothing, so a click before anyone assigns a callback is harmless.
     */
    var onSelected: () -> Unit = { }
    private var selected =false

    init {
        // A click selects the three views and sets the selected field before onSelected runs.
        backgroundView.setOnClickListener {
            selected = true
            updateSelection(true)
            onSelected()
        }
    }

    private fun updateSelection(selected: Boolean) {
        backgroundView.isSelected = selected
        imageView.isSelected = selected
        textView.isSelected = selected
    }

    fun setSelected(newValue: Boolean) {
        // An unchanged value leaves the views untouched, and only this method can clear the
        // selection.
        if ( newValue != selected) {
            selected = newValue
            updateSelection(newValue)
        }

    }

}

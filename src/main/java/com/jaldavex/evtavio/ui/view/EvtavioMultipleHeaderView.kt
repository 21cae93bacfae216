/*
 * Shows a multiple bet's header: a title, a row of per-selection statuses and a see-more/see-less
 * button. The view never flips its own expanded state. A click on the toggle only calls
 * expandedToggledListener. The button text changes only when a new viewState with a different
 * isExpanded value is assigned, which runs updateViews.
 */
package com.jaldavex.evtavio.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.evtavio.state.MultipleHeaderViewState
import reg.jaldavex.sport.R.layout as LayoutResources
import betting.live.MyBetsViewIds
import betting.live.StringResources
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.widget.RoundedConstraintLayout
import com.jaldavex.sdk.widget.statusselection.StatusSelectionView

class EvtavioMultipleHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RoundedConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Both labels are read once at construction and chosen between on every update.
     */
    private val seeMoreText = resources.getString(StringResources.evtavio_card_combined_seeMore)
    private val seeLessText = resources.getString(StringResources.evtavio_card_combined_seeLess)

    var viewState = MultipleHeaderViewState()
        set(value) {
            field = value
            updateViews()
        }

    /**
     * While null, toggle clicks have no effect.
     */
    var expandedToggledListener: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(LayoutResources.evtavio_multiple_header_view, this, true)
        // The click listener sits on the toggle view, while updateViews sets text and visibility
        // on the separate header button view.
        findViewById<Button>(
            MyBetsViewIds.evtavio_header_toggle).setOnClickListener {
            onButtonClick(this, it)
        }
        // Draws the default state once the layout is inflated, since the property initializer
        // skips the setter.
        updateViews()
    }

    private fun onButtonClick(
        view: EvtavioMultipleHeaderView,
        button: View
    ) {
        expandedToggledListener?.invoke()
    }

    private fun updateViews() {
        findViewById<TextView>(MyBetsViewIds.evtavio_header_title).text = viewState.headerText
        findViewById<StatusSelectionView>(MyBetsViewIds.evtavio_header_status_selection).selectionStatusList = viewState.statusSelections
        findViewById<TextView>(MyBetsViewIds.evtavio_header_button).text =
            if (viewState.isExpanded) {
                seeLessText
            } else {
                seeMoreText
            }
        // When the state is not expandable the button is hidden, but its text is still set.
        findViewById<TextView>(MyBetsViewIds.evtavio_header_button).setVisible(viewState.isExpandable)
    }
}

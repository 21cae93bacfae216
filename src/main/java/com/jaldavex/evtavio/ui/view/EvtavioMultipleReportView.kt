/*
 * Extends the cashout report with a multiple bet's total odds, multiboost icon and multiboost
 * text. Assigning multipleViewState first hands its single-bet part to the parent's viewState,
 * then binds the three extra views from the multiple state.
 */
package com.jaldavex.evtavio.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import app.evtavio.state.MyBetsMultipleReportViewState
import reg.jaldavex.sport.R.layout as LayoutResources
import betting.live.MyBetsViewIds
import com.jaldavex.sdk.extension.bindSimpleTextState
import com.jaldavex.sdk.extension.setVisible

class EvtavioMultipleReportView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CashoutView(context, attrs, defStyleAttr, LayoutResources.evtavio_multiple_report_view) {

    /**
     * Starts as EMPTY without binding anything, so the extra views keep their layout contents
     * until the first assignment.
     */
    var multipleViewState = MyBetsMultipleReportViewState.EMPTY
        set(value) {
            field = value
            super.viewState = value.singleReportViewState
            bindViews()
        }

    private fun bindViews() {
        // totalOdds is shown as given, with no formatting here.
        findViewById<TextView>(MyBetsViewIds.evtavio_total_odds).text = multipleViewState.totalOdds
        findViewById<ImageView>(MyBetsViewIds.evtavio_multiboost_icon).setVisible(multipleViewState.multiBoostIconVisible)
        findViewById<TextView>(MyBetsViewIds.evtavio_multiboost_text).bindSimpleTextState(multipleViewState.multiBoostTextViewState)
    }
}

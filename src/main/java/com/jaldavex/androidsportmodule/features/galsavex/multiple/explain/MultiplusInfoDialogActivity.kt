/*
 * Shows the multiplus explanation as a dialog-style activity. onCreate shows an app message with a
 * title, a single negative button and dismissal enabled. onResume binds the view model state to
 * six text views. Because the view model builds its texts at construction, the binding copies
 * content that is already prepared. createIntent builds the explicit intent that starts this
 * activity.
 */
package com.jaldavex.androidsportmodule.features.galsavex.multiple.explain

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import app.lifecycle2.bindStateToActivity
import com.jaldavex.architecture.viewModel
import app.res.LayoutIds
import app.res.StringResourceIds
import app.res.ViewIds
import com.jaldavex.sdk.dialogs.AnimatedResizeDialogActivity
import com.jaldavex.sdk.message.AppMessageData
import message.MessageType

class MultiplusInfoDialogActivity : AnimatedResizeDialogActivity() {

    /**
     * The layout the base dialog activity inflates as its content.
     */
    override val contentLayoutRes: Int = LayoutIds.activityMultiplusInfoDialog

    val viewModel: MultiplusExplainViewModel by viewModel<MultiplusExplainViewModel>()

    companion object {
        fun createIntent(context: Context): Intent =
                Intent(context, MultiplusInfoDialogActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showAppMessage(
                AppMessageData(
                        buttonsWidthFormat = MessageType.ONLY_NEGATIVE,
                        title = getString(StringResourceIds.multiplusInfoTitle),
                        dismissable = true
                )
        )
    }

    override fun onResume() {
        super.onResume()
        // Rebinds on every resume. The lambda writes each state field to its matching TextView,
        // looking each view up by id every time.
        viewModel.bindStateToActivity(this) { state ->
            findViewById<TextView>(ViewIds.multiplus_explain_text1).text = state.explainText1
            findViewById<TextView>(ViewIds.multiplus_explain_text2).text = state.explainText2
            findViewById<TextView>(ViewIds.multiplus_min_selection).text = state.minSelection
            findViewById<TextView>(ViewIds.multiplus_min_gain).text = state.minGain
            findViewById<TextView>(ViewIds.multiplus_max_selection).text = state.maxSelection
            findViewById<TextView>(ViewIds.multiplus_max_gain).text = state.maxGain
        }
    }
}

/*
 * Shows a text message in a dialog with an entry animation, and reports cancellation when its OK
 * button is pressed. The text comes only from the arguments set by newInstance. Unlike the other
 * deposit dialogs, it injects nothing. The button first calls the DepositCancelListener that
 * DepositActivity sets on attach and then dismisses the dialog. The activity ignores that
 * callback, so it stays open.
 */
package com.jaldavex.androidsportmodule.features.deposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.jaldavex.sdk.extension.dismissFragment
import com.jaldavex.sdk.widget.RoundedButton
import res.AnimationIds
import app.res.LayoutIds
import res.StyleIds
import app.res.ViewIds

class DepositTextDialog : DialogFragment() {
    /**
     * Set by DepositActivity.onAttachFragment. When it is null, the button only dismisses.
     */
    var listener: DepositCancelListener? = null

    private val text by lazy {
        // Throws when arguments or the text key are missing, so creation must go through
        // newInstance.
        requireArguments().getString(ARG_TEXT_CONTENT) as String
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleIds.depositDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.dialogDepositText, container, false)
    }

    override fun onDestroyView() {
        // Cleared before super.onDestroyView, while requireView can still find the container.
        stopAnimation()

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val okButton = requireView().findViewById<RoundedButton>(ViewIds.depositTextButton)
        okButton.setOnClickListener {
            // The listener runs before the dismissal starts.
            listener?.onDepositCancelled()
            dismissFragment()
        }

        // An empty string leaves the layout's own text in place.
        if (text.isNotEmpty()) {
            requireView().findViewById<TextView>(ViewIds.depositText).text = text
        }

        startAnimation()
    }

    private fun startAnimation() {
        // Skipped when the fragment is detached, because loadAnimation needs a context.
        activity?.let {
            val layout: ConstraintLayout = requireView().findViewById(ViewIds.depositTextContainer)
            val loadAnimation = AnimationUtils.loadAnimation(it, AnimationIds.dialogAppear)
            layout.startAnimation(loadAnimation)
        }
    }

    private fun stopAnimation() {
        requireView().findViewById<ConstraintLayout>(ViewIds.depositTextContainer).clearAnimation()
    }

    companion object {
        private const val ARG_TEXT_CONTENT = "text_content"

        fun newInstance(textContent: String): DepositTextDialog {
            val dialog = DepositTextDialog()
            dialog.arguments = bundleOf(
                ARG_TEXT_CONTENT to textContent
            )
            return dialog
        }
    }
}

/*
 * Prompt variant of the message dialog that adds a text input and forwards its content on submit.
 * The factory wires the message's callbacks into the dialog. A recreated dialog dismisses itself
 * instead of restoring its state.
 */
package com.jaldavex.androidusermodule.android.message

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import app.resources3.R
import com.jaldavex.sdk.extension.dismissFragment
import message.TransientAppMessage

class InputMessageDialog : MessageDialog() {
    override val layoutRes: Int = R.layout.dialog_simple_with_input

    /**
     * The default only dismisses; the factory replaces it so the text reaches the message's text
     * callback.
     */
    var submitCallback: ((String) -> Unit)? = {
        dismissFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Replaces the primary handler set in super.onViewCreated. Both submitCallback and
        // positiveCallback run, then the dialog is dismissed again.
        setOnPrimaryButtonClick {
            submitCallback?.invoke(requireView().findViewById<EditText>(R.id.input).text.toString())
            positiveCallback?.invoke()
            dismissFragment()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The dialog state is not saved; a restored dialog dismisses itself
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) dismissFragment()
    }

    companion object {
        fun newInstance(appMessage: TransientAppMessage): InputMessageDialog {
            val dialog = InputMessageDialog()
            dialog.arguments = bundleOf(
                ARGS_APP_MESSAGE_DATA to appMessage.data
            )
            dialog.positiveCallback = {
                appMessage.positiveCallback?.invoke()
                dialog.dismissFragment()
            }

            dialog.negativeCallback = {
                appMessage.negativeCallback?.invoke()
                dialog.dismissFragment()
            }

            // With the factory's callbacks, one submit triggers both positiveTextCallback and
            // positiveCallback of the message.
            dialog.submitCallback = {
                appMessage.positiveTextCallback?.invoke(it)
                dialog.dismissFragment()
            }
            appMessage.onDismiss?.let { dialog.dismissCallback = it }
            return dialog
        }
    }
}

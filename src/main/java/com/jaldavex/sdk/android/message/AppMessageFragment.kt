/*
 * Prompt variant of AppMessageDialog that inflates an edit-text layout and hands the typed text to
 * the message's positiveTextCallback. A primary click runs onAction with the text, then
 * primaryAction, then dismissFragment. So with newInstance, one click calls positiveTextCallback,
 * then positiveCallback, and dismissFragment three times. Like its parent, it saves no state and
 * dismisses itself when restored.
 */
package com.jaldavex.sdk.android.message

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.jaldavex.sdk.extension.dismissFragment
import app.ui.binding6.EditTextBinding
import message.TransientAppMessage
import resources.R

class AppMessageFragment : AppMessageDialog() {

    override val layoutRes = R.layout.edit_text

    private var binding2: EditTextBinding? = null

    /**
     * Throws a NullPointerException when called outside the span between onViewCreated and
     * onDestroyView.
     */
    private fun requireBinding2() = binding2!!

    var onAction: ((String) -> Unit)? = { dismissFragment() }

    override fun onViewCreated(
        view: View,
        bundle: Bundle?
    ) {
        super.onViewCreated(view, bundle)
        binding2 = EditTextBinding.bind(view)
        // Set after super.onViewCreated, so it replaces the primary click handler that
        // MessageDialog installs there.
        setOnPrimaryButtonClick {
            onAction?.invoke(requireBinding2().editText.text.toString())
            primaryAction?.invoke()
            dismissFragment()
        }
    }

    override fun onViewStateRestored(bundle: Bundle?) {
        super.onViewStateRestored(bundle)
        if (bundle != null) {
            dismissFragment()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // NOTE: we don't to restore this screen state for instance
    }

    override fun onDestroyView() {
        binding2 = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance(appMessage: TransientAppMessage): AppMessageFragment =
            AppMessageFragment().also {
                it.arguments = bundleOf(
                    "ARGS_APP_MESSAGE_DATA" to appMessage.data
                )
                it.primaryAction = {
                    appMessage.positiveCallback?.invoke()
                    it.dismissFragment()
                }
                it.secondaryAction = {
                    appMessage.negativeCallback?.invoke()
                    it.dismissFragment()
                }
                // The entered text arrives here as phoneNumber and is passed unchanged to
                // positiveTextCallback.
                it.onAction = { phoneNumber ->
                    appMessage.positiveTextCallback?.invoke(phoneNumber)
                    it.dismissFragment()
                }

                appMessage.onDismiss?.let { callback ->
                    it.dismissCallback = callback
                }
            }
    }
}

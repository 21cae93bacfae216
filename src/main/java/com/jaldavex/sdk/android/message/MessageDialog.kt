/*
 * Base dialog fragment that renders an AppMessageData taken from its arguments. It shows the title
 * and message texts, sets the button labels and width format, and decides whether the user may
 * cancel. Button clicks call the replaceable primaryAction and secondaryAction, which dismiss by
 * default. onDismiss then calls dismissCallback when one is set.
 */
package com.jaldavex.sdk.android.message

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.jaldavex.sdk.extension.isTrue
import com.jaldavex.sdk.extension.dismissFragment
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.message.AppMessageData
import app.ui.binding6.TwoTextBinding
import resources.R
import dialog.BaseDialogFragment

open class MessageDialog : BaseDialogFragment() {

    /**
     * Read on first use in onViewCreated; requireArguments throws when no arguments were set, and
     * the !! throws when the key is missing.
     */
    private val messageData: AppMessageData by lazy {
        requireArguments().getParcelable<AppMessageData>("ARGS_APP_MESSAGE_DATA")!!
    }

    private var binding: TwoTextBinding? = null

    private fun requireBinding() = binding!!

    var primaryAction: (() -> Unit)? = { dismissFragment() }
    var secondaryAction: (() -> Unit)? = { dismissFragment() }
    var dismissCallback: (() -> Unit)? = null

    override val layoutRes = R.layout.two_text

    override fun onViewCreated(
        view: View,
        bundle: Bundle?
    ) {
        super.onViewCreated(view, bundle)

        binding = TwoTextBinding.bind(view)

        // Each text view is visible only for a non-null, non-empty string; a null string makes the
        // Boolean null, which then goes through isTrue.
        with(requireBinding().firstTextView) { setVisible(messageData.title?.isNotEmpty().isTrue()) }
        with(requireBinding().secondTextView) { setVisible(messageData.message?.isNotEmpty().isTrue()) }

        requireBinding().firstTextView.text = messageData.title
        requireBinding().secondTextView.text = messageData.message

        setPrimaryButtonText(messageData.positiveBtnText)
        setSecondaryButtonText(messageData.negativeBtnText)
        setMessageType(messageData.buttonsWidthFormat)

        setOnPrimaryButtonClick { primaryAction?.invoke() }
        setOnSecondaryButtonClick { secondaryAction?.invoke() }

        // With dismissable false, the back key no longer cancels the dialog.
        isCancelable = messageData.dismissable
        // The same flag also controls cancel on outside touch. It does nothing when there is no
        // dialog.
        dialog?.setCanceledOnTouchOutside(messageData.dismissable)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance(appMessageData: AppMessageData): MessageDialog =
            MessageDialog().also {
                it.arguments = bundleOf(
                    "ARGS_APP_MESSAGE_DATA" to appMessageData
                )
            }
    }
}

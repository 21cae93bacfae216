/*
 * Base dialog fragment that renders an AppMessageData passed in its arguments: title, message,
 * button labels and button width format. Button clicks go to replaceable positive and negative
 * callbacks, which both dismiss by default. Any dismissal also fires an optional dismissCallback.
 * Subclasses override the layout and the callbacks.
 */
package com.jaldavex.androidusermodule.android.message

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import app.resources3.R
import com.jaldavex.sdk.extension.isTrue
import com.jaldavex.sdk.extension.dismissFragment
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.message.AppMessageData
import dialog.BaseDialogFragment

internal const val ARGS_APP_MESSAGE_DATA = "ARGS_APP_MESSAGE_DATA"

open class BaseMessageDialog : BaseDialogFragment() {
    /**
     * Lazy, so the arguments are read on first use in onViewCreated; a missing parcel throws.
     */
    private val appMessageData by lazy {
        requireArguments().getParcelable<AppMessageData>(ARGS_APP_MESSAGE_DATA)!!
    }

    override val layoutRes: Int = R.layout.dialog_simple

    /**
     * Public and nullable so factories can replace it; null makes the primary button do nothing.
     */
    var positiveCallback: (() -> Unit)? = { dismissFragment() }

    var negativeCallback: (() -> Unit)? = { dismissFragment() }

    var dismissCallback: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title and message views are hidden when their text is null or empty.
        requireView().findViewById<View>(R.id.dialog_simple_title).setVisible(appMessageData.title?.isNotEmpty().isTrue())
        requireView().findViewById<View>(R.id.dialog_simple_message).setVisible(appMessageData.message?.isNotEmpty().isTrue())
        requireView().findViewById<TextView>(R.id.dialog_simple_title).text =
            appMessageData.title
        requireView().findViewById<TextView>(R.id.dialog_simple_message).text =
            appMessageData.message
        setPositiveButtonText(appMessageData.positiveBtnText)
        setNegativeButtonText(appMessageData.negativeBtnText)
        setMessageType(appMessageData.buttonsWidthFormat)

        // The callbacks are read at click time, so assignments made after creation still take
        // effect.
        super.setOnPrimaryButtonClick {
            positiveCallback?.invoke()
        }

        super.setOnSecondaryButtonClick {
            negativeCallback?.invoke()
        }

        // One flag drives both isCancelable and cancel-on-outside-touch, so the two always agree.
        isCancelable = appMessageData.dismissable

        dialog?.setCanceledOnTouchOutside(appMessageData.dismissable)
    }

    /**
     * Runs for every dismissal, whether by button, back press or outside touch.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    companion object {
        fun newInstance(appMessageData: AppMessageData): BaseMessageDialog {
            return BaseMessageDialog().apply {
                arguments = bundleOf(
                    ARGS_APP_MESSAGE_DATA to appMessageData
                )
            }
        }
    }
}

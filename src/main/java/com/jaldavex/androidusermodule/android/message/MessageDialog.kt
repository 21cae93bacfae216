/*
 * Standard message dialog built from a TransientAppMessage. The factory wires the message's
 * callbacks, and a recreated instance dismisses itself.
 */
package com.jaldavex.androidusermodule.android.message

import android.os.Bundle
import androidx.core.os.bundleOf
import com.jaldavex.sdk.extension.dismissFragment
import message.TransientAppMessage

open class MessageDialog : BaseMessageDialog() {

    override fun onSaveInstanceState(outState: Bundle) {
        // The dialog state is not saved; a restored dialog dismisses itself
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A non-null bundle means the fragment was recreated, and the callbacks set only by
        // newInstance are gone.
        if (savedInstanceState != null) dismissFragment()
    }

    companion object {
        fun newInstance(appMessage: TransientAppMessage): MessageDialog {
            val dialog = MessageDialog()
            dialog.arguments = bundleOf(
                ARGS_APP_MESSAGE_DATA to appMessage.data
            )
            // Each callback runs the message's handler first and then dismisses; a null handler
            // just dismisses.
            dialog.positiveCallback = {
                appMessage.positiveCallback?.invoke()
                dialog.dismissFragment()
            }

            dialog.negativeCallback = {
                appMessage.negativeCallback?.invoke()
                dialog.dismissFragment()
            }
            appMessage.onDismiss?.let { dialog.dismissCallback = it }
            return dialog
        }
    }
}

/*
 * Message dialog that is never restored after recreation: it saves no instance state and dismisses
 * itself when a saved bundle comes back. newInstance wires the TransientAppMessage callbacks into
 * the inherited action slots, and each action ends with dismissFragment.
 */
package com.jaldavex.sdk.android.message

import android.os.Bundle
import androidx.core.os.bundleOf
import com.jaldavex.sdk.extension.dismissFragment
import message.TransientAppMessage

open class AppMessageDialog : MessageDialog() {

    override fun onViewStateRestored(bundle: Bundle?) {
        super.onViewStateRestored(bundle)
        // A non-null bundle means the fragment was recreated, so it closes itself; the new
        // instance would only carry the default actions, not the lambdas set by newInstance.
        if (bundle != null) {
            dismissFragment()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // NOTE: we don't to restore this screen state for instance
    }

    companion object {
        fun newInstance(appMessage: TransientAppMessage): AppMessageDialog =
            AppMessageDialog().also {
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

                appMessage.onDismiss?.let { callback ->
                    it.dismissCallback = callback
                }
            }
    }
}

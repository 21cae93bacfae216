/*
 * Shows a dialog with a title, a subtitle and two buttons. Each button tells the optional listener
 * (skip or continue) and then dismisses the dialog. Callers create it with newInstance() and
 * assign callbacks before the user can click.
 */
package com.jaldavex.fingerprint.onboarding

import android.os.Bundle
import android.view.View
import app.biometric.ResourceIds
import app.biometric.StyleResourceIds
import com.jaldavex.sdk.extension.dismissFragment
import dialog.BaseDialogFragment
import message.MessageType

class FingerprintOnboardingFragment(

) : BaseDialogFragment() {

    var callbacks: FingerprintOnboardingListener? = null

    override val layoutRes = ResourceIds.resourceId

    companion object {
        fun newInstance() = FingerprintOnboardingFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setMessageType(MessageType.FIFTY_FIFTY)
        setSubtitle(StyleResourceIds.subtitleResId)
        setTitle(StyleResourceIds.titleResId)

        // The listener is called before the dialog is dismissed. When callbacks is null, the click
        // only closes the dialog.
        setOnSecondaryButtonClick {
            callbacks?.onSkip()
            this.dismissFragment()
        }
        setOnPrimaryButtonClick {
            callbacks?.onContinue()
            this.dismissFragment()
        }
    }
}

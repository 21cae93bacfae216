/*
 * Shows a message dialog built from string resources; the primary button opens the bet history
 * through an injected navigator and closes the dialog, and the secondary button only closes it.
 */
package com.jaldavex.galsavex.feature.askdocumentnobet

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.jaldavex.galsavex.R
import com.jaldavex.sdk.android.message.MessageDialog
import com.jaldavex.sdk.extension.dismissFragment
import com.jaldavex.sdk.message.AppMessageData
import app.galsavex.di.fromFragment
import app.galtano.FreebetInfoNavigator
import javax.inject.Inject

class AskDocumentNoBetFragment : MessageDialog() {

    @Inject
    lateinit var navigator: FreebetInfoNavigator

    companion object {
        @JvmStatic
        fun newInstance(context: Context): AskDocumentNoBetFragment = AskDocumentNoBetFragment().apply {
            // Texts are resolved once here and stored in the arguments bundle, which Android
            // restores when the fragment is recreated.
            arguments = bundleOf(
                "ARGS_APP_MESSAGE_DATA" to AppMessageData(
                    title = context.getString(R.string.bet_settings_error_popin_title),
                    message = context.getString(R.string.bet_settings_error_popin_message),
                    positiveBtnText = context.getString(R.string.bet_history_button),
                    negativeBtnText = context.getString(R.string.bet_settings_error_popin_cancel),
                ),
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before primaryAction can fire, since reading the lateinit navigator earlier
        // throws.
        fromFragment().injector4.injectAskDocument(this)
        // requireContext throws if the fragment is detached when the click arrives.
        primaryAction = {
            navigator.openBetHistory(requireContext())
            dismissFragment()
        }
        secondaryAction = { dismissFragment() }
    }
}

/*
 * Dialog offering three choices: rate on the store, email support, or not now. Each button reports
 * its choice to viewModel and then dismisses. onCreate sets a frameless style and injects
 * viewModel before onViewCreated tracks the display and binds the buttons. onCreateDialog adds the
 * window animation.
 */
package rating

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jaldavex.sdk.extension.dismissFragment
import com.jaldavex.sdk.extension.openPlayStore
import com.jaldavex.sdk.extension.sendEmail
import com.jaldavex.sdk.navigation.SafeTransactionBase
import com.jaldavex.sdk.widget.RoundedButton
import app.navigation.callbacks.appComponentFor
import javax.inject.Inject

class StoreRatingAppDialogFragment : SafeTransactionBase() {

    companion object Factory {
        fun create(): StoreRatingAppDialogFragment = StoreRatingAppDialogFragment()
    }

    @Inject
    lateinit var viewModel: RatingActions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, StyleResources.RatingDialog)
        appComponentFor().onFailure(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // window can be null, and in that case the safe calls skip setting the animation.
        dialog.window?.attributes?.apply {
            windowAnimations = StyleResources.RatingDialogAnimation
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutResources.fragment_dialog_store, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tracked as soon as the view exists, before any button is pressed.
        viewModel.onRatingShown()

        this.view!!.findViewById<RoundedButton>(IdResources.fragment_dialog_store_rate).setOnClickListener { onRateOnStoreClicked(it) }
        this.view!!.findViewById<RoundedButton>(IdResources.fragment_dialog_store_contact_support).setOnClickListener { onContactSupportClicked(it) }
        this.view!!.findViewById<TextView>(IdResources.fragment_dialog_store_not_now).setOnClickListener { onNotNowClicked(it) }
    }

    private fun onRateOnStoreClicked(view: View) {
        viewModel.onRateYes()
        // When context is null the store is not opened, but the dialog still dismisses.
        context?.apply { openPlayStore(this.packageName) }
        dismissFragment()
    }

    private fun onContactSupportClicked(view: View) {
        viewModel.onRateNo()
        context?.apply {
            // Both arguments come from string resources, passed in the order sendEmail receives
            // them.
            sendEmail(
                    getString(StringResources.compliance_customerService_emailsupport),
                    getString(StringResources.compliance_customerService_email)
            )
        }
        dismissFragment()
    }

    private fun onNotNowClicked(view: View) {
        // Reports onRateLater, whereas the no-store dialog's dismiss path uses onRateLaterTracked.
        viewModel.onRateLater()
        dismissFragment()
    }
}

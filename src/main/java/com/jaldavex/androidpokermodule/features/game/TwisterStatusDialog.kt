/*
 * Shows a dialog for a TwisterStatus passed in through arguments. It picks insufficient-balance
 * texts or the general status texts. The primary button dismisses the dialog and hands the status
 * to the navigator's deposit flow. The secondary button and a touch outside only close it.
 */
package com.jaldavex.androidpokermodule.features.game

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.jaldavex.androidpokermodule.domain.domain.TwisterStatus
import com.jaldavex.sdk.extension.dismissFragment
import app.poker.injection.getPokerInjector as pokerInjector
import javax.inject.Inject
import kotlinx.android.synthetic.main.poker_twister_status_dialog.*
import poker.PokerNavigator as Navigator
import pokermodule.R
import dialog.BaseDialogFragment

class TwisterStatusDialog : BaseDialogFragment() {

    @Inject
    lateinit var navigator: Navigator

    /**
     * The status travels as a Serializable. The cast throws if the argument is missing or has
     * another type.
     */
    private val twisterStatus by lazy { requireArguments().getSerializable(TWISTER_STATUS) as TwisterStatus }

    override val layoutRes = R.layout.poker_twister_status_dialog
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pokerInjector().inject(this)

        dialog?.setCanceledOnTouchOutside(true)

        // Only UNSUFFICIENT_BALANCE gets its own texts, and every other status falls to the else
        // branch. Each branch sets the title, message, button and dialog title together, so a new
        // case must set all four.
        if (twisterStatus == TwisterStatus.UNSUFFICIENT_BALANCE) {
            twister_status_title.setText(R.string.poker_twister_no_balance_title)
            twister_status_message.setText(R.string.poker_twister_no_balance_message)
            setPrimaryButtonText(R.string.poker_twister_no_balance_button)
            setTitle(R.string.poker_twister_no_balance_dialog_title)
        } else {
            twister_status_title.setText(R.string.poker_twister_status_title)
            twister_status_message.setText(R.string.poker_twister_status_message)
            setPrimaryButtonText(R.string.poker_twister_status_button)
            setTitle(R.string.poker_twister_status_dialog_title)
        }

        setOnSecondaryButtonClick { dismissFragment() }
        setOnPrimaryButtonClick {
            dismissFragment()
            // Unlike the web view's deposit call, this one passes the status along.
            navigator.goToDeposit(requireContext(), twisterStatus)
        }
    }

    companion object {
        private const val TWISTER_STATUS = "TwisterStatus"

        fun newInstance(twisterStatus: TwisterStatus) = TwisterStatusDialog().apply {
            arguments = bundleOf(TWISTER_STATUS to twisterStatus)
        }
    }
}

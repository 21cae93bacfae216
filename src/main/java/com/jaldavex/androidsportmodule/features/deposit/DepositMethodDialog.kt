/*
 * Shows the deposit amount and a message chosen by payment method, and signals DepositActivity
 * when it closes. newInstance stores the amount and the method's string value in the arguments.
 * onViewCreated maps that value back through DepositMethodType.fromValue to choose between the MB
 * WAY string and the default string. The OK button only dismisses. Destroying the view calls
 * onDepositStepChanged, which makes the hosting DepositActivity finish with RESULT_OK.
 */
package com.jaldavex.androidsportmodule.features.deposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.analytics.setup.BettingSlipTracker
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.jaldavex.mission.manager.MissionManager
import com.jaldavex.sdk.extension.dismissFragment
import com.jaldavex.sdk.widget.RoundedButton
import app.inappmessage.InAppMessageManager
import sport.injection.fragmentSportInjector
import javax.inject.Inject
import app.res.LayoutIds
import app.res.StringResourceIds
import res.StyleIds
import app.res.ViewIds

class DepositMethodDialog : DialogFragment() {
    @Inject
    lateinit var missionManager: MissionManager

    @Inject
    lateinit var inAppCommunicationManager: InAppMessageManager

    @Inject
    lateinit var analyticsTracker: BettingSlipTracker

    var listener: DepositStepListener? = null

    private val depositAmount by lazy {
        // Throws when arguments or the amount key are missing, so creation must go through
        // newInstance.
        requireArguments().getString(ARG_DEPOSIT_AMOUNT) as String
    }

    private val depositMethod by lazy {
        // Nullable: null when newInstance received no method.
        requireArguments().getString(ARG_DEPOSIT_METHOD)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleIds.depositDialog)
        fragmentSportInjector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.dialogDepositMethod, container, false)
    }

    override fun onDestroyView() {
        // Fires whenever the view is torn down, by the OK button or any other dismissal, and the
        // activity then finishes.
        listener?.onDepositStepChanged()

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(ViewIds.depositMethodAmountText).text = depositAmount

        // With no method argument, the method text view keeps whatever the layout defines.
        depositMethod?.let {
            val depositMethodStringRes =
                if (DepositMethodType.fromValue(it) == DepositMethodType.MBWAY) {
                    StringResourceIds.depositMethodMbway
                } else {
                    StringResourceIds.depositMethodDefault
                }
            requireView().findViewById<TextView>(ViewIds.depositMethodText).setText(depositMethodStringRes)
        }

        val okButton: RoundedButton = requireView().findViewById(ViewIds.depositMethodButton)
        okButton.setOnClickListener { dismissFragment() }
    }

    companion object {
        private const val ARG_DEPOSIT_AMOUNT = "DepositAmount"
        private const val ARG_DEPOSIT_METHOD = "DepositMethod"

        /**
         * Build a new instance of DepositMethodDialog
         * @param formattedDepositAmount The deposit amount to display
         */
        fun newInstance(
            formattedDepositAmount: String,
            depositMethod: DepositMethodType?
        ): DepositMethodDialog {
            val fragment = DepositMethodDialog()
            fragment.arguments = bundleOf(
                ARG_DEPOSIT_AMOUNT to formattedDepositAmount,
                ARG_DEPOSIT_METHOD to depositMethod?.value
            )

            return fragment
        }
    }
}

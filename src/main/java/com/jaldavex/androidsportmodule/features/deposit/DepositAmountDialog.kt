/*
 * Shows a formatted deposit amount in a dialog with an entry animation, and runs follow-up
 * refreshes when the dialog goes away. The amount comes only from the arguments set by
 * newInstance. The OK button hands control to the DepositCompletionListener that DepositActivity
 * sets on attach, or dismisses the dialog itself when no listener is set. Teardown happens in two
 * steps: destroying the view stops the animations and starts a balance refresh, and dismissal
 * refreshes missions and tells the in-app message manager that a deposit was made.
 */
package com.jaldavex.androidsportmodule.features.deposit

import android.content.DialogInterface
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.analytics.setup.BettingSlipTracker
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import balance2.BalanceManager
import com.jaldavex.mission.manager.MissionManager
import com.jaldavex.sdk.extension.dismissFragment
import com.jaldavex.sdk.widget.RoundedButton
import app.inappmessage.InAppMessageManager
import sport.injection.fragmentSportInjector
import javax.inject.Inject
import res.AnimationIds
import app.res.LayoutIds
import res.StyleIds
import app.res.ViewIds

class DepositAmountDialog : DialogFragment() {
    @Inject
    lateinit var missionManager: MissionManager

    @Inject
    lateinit var inAppCommunicationManager: InAppMessageManager

    @Inject
    lateinit var analyticsTracker: BettingSlipTracker

    @Inject
    lateinit var balanceManager: BalanceManager

    /**
     * Assigned by DepositActivity.onAttachFragment. It stays null when the dialog is hosted
     * elsewhere.
     */
    var listener: DepositCompletionListener? = null

    private val depositAmount by lazy {
        // requireArguments throws when no arguments are set, and the cast throws when the amount
        // key is missing, so the dialog must be created through newInstance.
        requireArguments().getString(ARG_DEPOSIT_AMOUNT) as String
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the style is in place before the dialog window is built.
        setStyle(STYLE_NORMAL, StyleIds.depositDialog)
        // Injection runs after super.onCreate but before any view callback reads the managers.
        fragmentSportInjector().injectDepositAmountDialog(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.dialogDepositAmount, container, false)
    }

    override fun onDestroyView() {
        // The view still exists at this point, so the requireView lookups in stopLoadingAnimation
        // succeed. They would fail after super.onDestroyView clears it.
        stopLoadingAnimation()

        // Runs every time the view is destroyed, not only when the OK button is pressed.
        balanceManager.startRefresh()

        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal path, whether the OK button, back, or an outside touch.
        missionManager.refreshMissions()
        inAppCommunicationManager.onDepositMade()

        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set the deposit amount
        requireView().findViewById<TextView>(ViewIds.depositAmountText).text = depositAmount

        val okButton = requireView().findViewById<RoundedButton>(ViewIds.depositAmountButton)
        okButton.setOnClickListener {
            // onDepositCompleted returns Unit, never null, so the elvis branch runs only when
            // listener is null. With a listener, the activity finishes instead of the dialog
            // dismissing itself.
            listener?.onDepositCompleted() ?: dismissFragment()
        }

        startLoadingAnimation()
    }

    private fun startLoadingAnimation() {
        // Skipped when the fragment is no longer attached to an activity, because loadAnimation
        // needs a context.
        activity?.let {
            val loadingCircle = requireView().findViewById<FrameLayout>(ViewIds.depositAmountCircle)
            val animation = AnimationUtils.loadAnimation(it, AnimationIds.dialogAppear)
            loadingCircle.startAnimation(animation)

            // Only an Animatable drawable is started, and any other drawable stays static.
            val image = requireView().findViewById<ImageView>(ViewIds.depositAmountImage).drawable
            (image as? Animatable)?.start()
        }
    }

    private fun stopLoadingAnimation() {
        requireView().findViewById<FrameLayout>(ViewIds.depositAmountCircle).clearAnimation()

        val image = requireView().findViewById<ImageView>(ViewIds.depositAmountImage).drawable
        (image as? Animatable)?.stop()
    }

    companion object {
        private const val ARG_DEPOSIT_AMOUNT = "DepositAmount"

        /**
         * Build a new instance of DepositAmountDialog
         * @param formattedDepositAmount The deposit amount to display
         */
        fun newInstance(formattedDepositAmount: String): DepositAmountDialog {
            val fragment = DepositAmountDialog()
            // Passing the amount through arguments lets it survive when the fragment is recreated.
            fragment.arguments = bundleOf(
                ARG_DEPOSIT_AMOUNT to formattedDepositAmount
            )
            return fragment
        }
    }
}

/*
 * Dialog that asks whether to bet faster. The answer goes to the injected view model, which saves
 * a setting and reports back through its action stream. On Loading the fragment disables its
 * buttons. On Dismiss it passes the recap and keep-selections flag from its arguments to the
 * listener, then closes. Arguments must come from newInstance, because both lazy fields read them.
 */
package com.jaldavex.androidsportmodule.features.galsavex.betfaster

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.jaldavex.androidsportmodule.features.galsavex.recap.BettingSlipRecap
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.layout.ActionLayout
import com.jaldavex.sdk.navigation.SafeTransactionBase
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import sport.injection.fragmentSportInjector
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import app.res.LayoutIds
import app.res.StringResourceIds
import res.StyleIds
import app.res.ViewIds

class BetFasterFragment : SafeTransactionBase() {

    @Inject
    lateinit var viewModel: BetFasterViewModel2

    /**
     * Set by the caller. If it is null when the save ends, the dialog still closes, but no one
     * gets the result.
     */
    var listener: BetFasterListener? = null

    /**
     * This is read only when Dismiss arrives, so a missing recap throws at that moment through the
     * !!, not at creation.
     */
    private val bettingSlipRecap: BettingSlipRecap by lazy {
        requireArguments().getParcelable<BettingSlipRecap>(ARG_BETTING_SLIP_RECAP)!!
    }

    /**
     * A missing key reads as false.
     */
    private val keepSelections: Boolean by lazy {
        requireArguments().getBoolean(ARG_KEEP_SELECTIONS)
    }

    companion object {
        private const val ARG_BETTING_SLIP_RECAP = "galsaVexRecap"
        private const val ARG_KEEP_SELECTIONS = "keepSelections"

        fun newInstance(bettingSlipRecap: BettingSlipRecap, keepSelections: Boolean): BetFasterFragment {
            return BetFasterFragment().apply {
                arguments = bundleOf(
                    ARG_BETTING_SLIP_RECAP to bettingSlipRecap,
                    ARG_KEEP_SELECTIONS to keepSelections
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so that it takes effect.
        setStyle(DialogFragment.STYLE_NORMAL, StyleIds.bet_faster_dialog)
        // Injection happens here so that viewModel is ready before onViewCreated subscribes to it.
        fragmentSportInjector().injectBetFasterFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.bet_faster_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ActionLayout>(ViewIds.betfaster_cta).run {
            negativeTextStr = resources.getString(StringResourceIds.bet_faster_negative)
            positiveTextStr = resources.getString(StringResourceIds.bet_faster_positive)
            onPositiveClickListener = View.OnClickListener(::onConfirmClicked)
            onNegativeClickListener = View.OnClickListener(::onCancelClicked)
        }
        // Actions touch views, so they are handled on the main thread. The subscription is bound
        // to the fragment lifecycle, so no action is handled after the fragment ends.
        viewModel.action.observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleAndroid.bindFragment(lifecycle()))
            .subscribe(::onActionChanged)
            .discardDisposable()
    }

    private fun onConfirmClicked(view: View) {
        viewModel.onAccepted()
    }

    private fun onCancelClicked(view: View) {
        viewModel.onDeclined()
    }

    /**
     * The listener is told once, when the save has ended, just before the dialog closes.
     */
    private fun onActionChanged(action: BetFasterAction) {
        // Loading disables the buttons so a second tap can't start another save. Dismiss enables
        // them again before closing.
        when (action) {
            is BetFasterAction.Dismiss -> {
                requireView().findViewById<ActionLayout>(ViewIds.betfaster_cta).isEnabled = true
                listener?.onBetFasterResult(bettingSlipRecap, keepSelections)
                dismiss()
            }

            is BetFasterAction.Loading -> {
                requireView().findViewById<ActionLayout>(ViewIds.betfaster_cta).isEnabled = false
            }
        }
    }
}

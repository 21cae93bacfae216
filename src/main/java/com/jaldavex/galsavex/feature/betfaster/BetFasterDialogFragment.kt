/*
 * Full-screen fragment with a positive and a negative action for a list of selections. Both
 * buttons only forward to BetFasterViewModel, whose state enables or disables the action layout.
 * Its events are passed outward through the public events observable. newInstance builds the
 * arguments with BetFasterViewModel.createArguments, so the view model reads the same keys it
 * defines.
 */
package com.jaldavex.galsavex.feature.betfaster

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import binding.BetFasterBinding
import com.jaldavex.architecture.viewModel
import com.jaldavex.galsavex.AllBetsState
import com.jaldavex.galsavex.BettingSlipLayouts
import com.jaldavex.galsavex.BettingSlipStringIds
import com.jaldavex.galsavex.domain.models.Selection
import com.jaldavex.sdk.extension.toBundle
import com.jakewharton.rxrelay2.PublishRelay
import app.galsavex.di.fromFragment
import io.reactivex.Observable
import app.lifecycle2.bindRelayToFragment
import app.lifecycle2.bindStateToFragment
import rx.lifecycle.RxSupportFragment

internal class BetFasterDialogFragment : RxSupportFragment() {

    private val viewModel: BetFasterViewModel by viewModel()

    /**
     * Created during construction, so callers can subscribe before the fragment is attached.
     * bindRelayToFragment forwards viewModel.events into the relay under this fragment's
     * lifecycle.
     */
    val events: Observable<BetFasterEvent> =
        PublishRelay.create<BetFasterEvent>().bindRelayToFragment(this) { viewModel.events }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, BettingSlipStringIds.firstStringId)
        // Injection runs in onCreate, before any view exists.
        fromFragment().injector4.injectBetFaster(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(BettingSlipLayouts.betFasterDialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewBinding = BetFasterBinding.bind(view)

        // Button labels come from AllBetsState resource ids, resolved through the layout's own
        // resources.
        with(viewBinding.actionLayout) {
            negativeTextStr = this.resources.getString(AllBetsState.negativeButtonText)
            positiveTextStr = this.resources.getString(AllBetsState.positiveButtonText)
            onPositiveClickListener = View.OnClickListener { viewModel.onAcceptAll() }
            onNegativeClickListener = View.OnClickListener { viewModel.onDecline() }
        }

        viewModel.bindStateToFragment(this) {
            // Every state emission reapplies ctaEnable, so both actions are disabled together
            // while it is false.
            viewBinding.actionLayout.isEnabled = it.ctaEnable
        }
    }

    companion object {

        fun newInstance(
            showDeclineOption: Boolean,
            selections: List<Selection>
        ): BetFasterDialogFragment {
            return BetFasterDialogFragment().also {
                // showDeclineOption is passed on as showKeepSelections. The result is converted to
                // a Bundle so that it is kept as fragment arguments across recreation.
                it.arguments = BetFasterViewModel.createArguments(
                    showKeepSelections = showDeclineOption,
                    selectionsToRemove = selections
                ).toBundle()
            }
        }
    }
}

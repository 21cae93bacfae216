/*
 * Shows the re-offer as a dialog whose view and buttons are driven by IxriZaViewModel. Each state
 * update fills the title, odds, stake and winnings, and strikes through the old values. The
 * primary and secondary buttons call confirmOffer and declineOffer, and the Dismiss effect those
 * send comes back through the effects binding to close the fragment. Callers create it with
 * newInstance so the view model finds its data, and they read the answer from events.
 */
package com.jaldavex.galsavex.feature.ixriza

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import app.lifecycle2.bindEffectsToFragment
import app.lifecycle2.bindRelayToFragment
import app.lifecycle2.bindStateToFragment
import com.jaldavex.architecture.extensions.exhaustive
import com.jaldavex.architecture.viewModel
import com.jaldavex.galsavex.BettingSlipColors
import com.jaldavex.galsavex.BettingSlipDimens
import com.jaldavex.galsavex.BettingSlipLayouts
import com.jaldavex.galsavex.domain.models.ReOfferData
import com.jaldavex.sdk.extension.OccurrenceMode
import com.jaldavex.sdk.extension.colorAllOccurrences
import com.jaldavex.sdk.extension.dismissFragment
import com.jaldavex.sdk.extension.getDrawableCompat
import com.jaldavex.sdk.extension.strikethroughMatches
import com.jaldavex.sdk.extension.toBundle
import com.jakewharton.rxrelay2.PublishRelay
import databinding.ReOfferBinding
import dialog.BaseDialogFragment
import io.reactivex.Observable

class ReOfferDialogFragment : BaseDialogFragment() {

    private val viewModel by viewModel<IxriZaViewModel>()
    /**
     * Callers read the user's answer here; it carries the view model's events through a relay
     * bound to this fragment by bindRelayToFragment.
     */
    val events: Observable<ReOfferEvent> = PublishRelay.create<ReOfferEvent>().bindRelayToFragment(this) { viewModel.events }

    override val layoutRes: Int = BettingSlipLayouts.re_offer_dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding: ReOfferBinding = ReOfferBinding.bind(view)

        viewModel.bindEffectsToFragment(this) {
            // Used as an expression through exhaustive, so adding a ReOfferNavigation subtype
            // without a branch fails to compile.
            when (it) {
                is ReOfferNavigation.Dismiss -> {
                    dismissFragment()
                }
            }.exhaustive
        }

        viewModel.bindStateToFragment(this) {
            // dialog is nullable, so the flag is only applied when a dialog exists.
            dialog?.setCanceledOnTouchOutside(it.cancelOnTouchOutside)
            setIcon(it.topIcon)
            setMessageType(it.buttonsWidthFormat)
            setSecondaryButtonText(it.negativeText)
            setPrimaryButtonText(it.positiveText)
            binding.title.text = it.title

            // The search text is the whole oldOdds string, so the entire value is struck through
            // and colored.
            binding.oldOdds.text = SpannableString(it.oldOdds)
                .strikethroughMatches(it.oldOdds)
                .colorAllOccurrences(
                it.oldOdds,
                requireContext().getColor(BettingSlipColors.strikethrough)
            )

            binding.newOdds.text = it.newOdds

            binding.stake.text = it.stakeValue
            // The else branch must clear the icon: state can be rendered again on the same view,
            // and an earlier dradalor icon would otherwise stay.
            if (it.isFreebet) {
                // set dradalor drawable and padding
                binding.stake.run {
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        context.getDrawableCompat(it.freebetIcon), null, null, null
                    )
                    compoundDrawablePadding = context.resources.getDimensionPixelSize(BettingSlipDimens.drawablePadding)
                }
            } else {
                // remove dradalor drawable and padding
                binding.stake.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            }

            // FIRST limits both spans to the leading old amount, so when the old and new amounts
            // are equal, as in "10.00 10.00", only the first is marked.
            binding.potentialWinnings.text = SpannableString(it.potentialWinnings)
                .strikethroughMatches(it.oldPotentialWinnings, OccurrenceMode.FIRST)
                .colorAllOccurrences(
                    it.oldPotentialWinnings,
                    requireContext().getColor(BettingSlipColors.strikethrough),
                    OccurrenceMode.FIRST
                )
        }

        setOnPrimaryButtonClick {
            viewModel.confirmOffer()
        }

        setOnSecondaryButtonClick {
            viewModel.declineOffer()
        }
    }

    companion object {
        /**
         * Stores the data under the key the view model's constructor requires, so building the
         * fragment any other way leaves that lookup empty.
         */
        fun newInstance(reOfferData: ReOfferData) =
            ReOfferDialogFragment().apply {
                arguments = IxriZaViewModel.toArguments(reOfferData).toBundle()
            }
    }
}

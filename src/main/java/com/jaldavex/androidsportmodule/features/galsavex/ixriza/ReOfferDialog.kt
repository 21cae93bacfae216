/*
 * Shows a re-offer dialog and reports the user's choice to listener. newInstance places
 * ReOfferData in the arguments bundle, and it is read lazily from there when the views are filled.
 * The primary button dismisses and calls onReOfferDismissed. The secondary button dismisses and
 * calls onReOfferAccepted. Injection runs inside onViewCreated, so multiplusManager is not
 * initialised before then.
 */
package com.jaldavex.androidsportmodule.features.galsavex.ixriza

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.jaldavex.androidsportmodule.domain.ixriza.ReOfferData
import com.jaldavex.androidsportmodule.features.galsavex.BettingSlipBonusCalculator
import com.jaldavex.sdk.extension.OccurrenceMode
import com.jaldavex.sdk.extension.colorAllOccurrences
import com.jaldavex.sdk.extension.dismissFragment
import com.jaldavex.sdk.extension.getColor
import com.jaldavex.sdk.extension.getDrawableCompat
import com.jaldavex.sdk.extension.replaceWhitespaceWithNbsp
import com.jaldavex.sdk.extension.strikethroughMatches
import dialog.BaseDialogFragment
import message.MessageType
import app.format.CurrencyFormatter
import app.format.OddsFormatter
import sport.injection.fragmentSportInjector
import javax.inject.Inject
import app.betting.BetChangeType as ReOfferType
import res.ColorIds
import app.res.DimenIds
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.StringResourceIds
import app.res.ViewIds

class ReOfferDialog : BaseDialogFragment() {

    /**
     * The !! throws if the fragment was created without the bundle entry written by newInstance.
     */
    private val reOfferData by lazy {
        requireArguments().getParcelable<ReOfferData>(IXRIZA_DIALOG_DATA_KEY)!!
    }
    /**
     * Not stored in the arguments, so a recreated instance starts with it null and button clicks
     * then notify no one.
     */
    var listener: ReOfferListener? = null

    @Inject
    lateinit var multiplusManager: BettingSlipBonusCalculator

    override val layoutRes: Int = LayoutIds.reOfferDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragmentSportInjector().injectReOfferDialog(this)

        dialog?.setCanceledOnTouchOutside(false)

        setIcon(DrawableIds.dialogIcon)
        setMessageType(MessageType.FIFTY_FIFTY)

        setPrimaryButtonText(StringResourceIds.ixriZaPrimaryButton)
        // Both buttons dismiss first and then pass the same parsed reOfferData instance to the
        // listener.
        setOnPrimaryButtonClick {
            dismissFragment()
            listener?.onReOfferDismissed(reOfferData)
        }

        setSecondaryButtonText(StringResourceIds.ixriZaSecondaryButton)
        setOnSecondaryButtonClick {
            dismissFragment()
            listener?.onReOfferAccepted(reOfferData)
        }

        populateViews()
    }

    private fun populateViews() {
        dialog?.setCanceledOnTouchOutside(false)

        // ODDS_CHANGED gets its own title; every other re-offer type shares the default one.
        requireView().findViewById<TextView>(ViewIds.title).text =
            getString(
                if (reOfferData.type == ReOfferType.ODDS_CHANGED) {
                    StringResourceIds.ixriZaOddsChangedTitle
                } else {
                    StringResourceIds.ixriZaDefaultTitle
                }
            )

        val oldOdds = OddsFormatter.formatOdds(reOfferData.oldOdds)
        // The whole old-odds string is struck through and coloured, since it is the only text in
        // that view.
        val spannableOld = SpannableString(oldOdds).strikethroughMatches(oldOdds)
        requireView().findViewById<TextView>(ViewIds.odds).apply {
            text = spannableOld.colorAllOccurrences(oldOdds, context.getColor(ColorIds.strikethrough))
        }

        requireView().findViewById<TextView>(ViewIds.refund).apply {
            // Shows refundAmount when present, otherwise newOdds, both through the odds formatter.
            text = OddsFormatter.formatOdds(reOfferData.refundAmount ?: reOfferData.newOdds)
        }

        requireView().findViewById<TextView>(ViewIds.stake).apply {
            text = CurrencyFormatter.formatTwoPlaces(reOfferData.stake)
            // The freebet icon goes at the start edge, with padding read from resources.
            if (reOfferData.isFreebet) {
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    context.getDrawableCompat(DrawableIds.freebetIcon),
                    null,
                    null,
                    null
                )
                compoundDrawablePadding =
                    context.resources.getDimensionPixelSize(DimenIds.dradalorIconPadding)
            } else {
                // Clears any start icon when the bet is not a dradalor.
                setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            }
        }

        // Total winnings
        val effectiveWinnings = CurrencyFormatter.formatTwoPlaces(reOfferData.effectivePotentialWinnings)
        // Non-breaking spaces keep each amount from wrapping across lines inside the combined
        // text.
        val effectiveWinningsNbsp = effectiveWinnings.replaceWhitespaceWithNbsp()

        // Old winnings with bonus
        val oldWinnings = CurrencyFormatter.formatTwoPlaces(reOfferData.oldPotentialWinningsWithBonus)
        val oldWinningsNbsp = oldWinnings.replaceWhitespaceWithNbsp()

        requireView().findViewById<TextView>(ViewIds.winnings).apply {
            // OccurrenceMode.FIRST matters when old and new amounts format the same: only the
            // leading, old amount is struck through and coloured.
            text = SpannableString("$oldWinningsNbsp $effectiveWinningsNbsp")
                .strikethroughMatches(oldWinningsNbsp, OccurrenceMode.FIRST)
                .colorAllOccurrences(
                    oldWinningsNbsp,
                    context.getColor(ColorIds.strikethrough),
                    OccurrenceMode.FIRST
                )
        }
    }

    companion object {
        /**
         * This key is shared by newInstance, which writes the data, and the lazy reOfferData,
         * which reads it.
         */
        private const val IXRIZA_DIALOG_DATA_KEY = "IxriZaDialogData"

        @JvmStatic
        fun newInstance(reOfferData: ReOfferData): ReOfferDialog {
            return ReOfferDialog().apply {
                arguments = bundleOf(IXRIZA_DIALOG_DATA_KEY to reOfferData)
            }
        }
    }
}

/*
 * Claim dialog for dradalor rewards. It plugs the dradalor balance widget, a freebet-styled label,
 * the DRADALOR reward type, colors and animation into the shared claim flow. It is built through
 * newInstance so that the mission argument is present.
 */
package com.jaldavex.androidsportmodule.domain.mission.claim

import android.text.SpannableString
import android.widget.TextView
import app.format.CurrencyFormatter
import app.res.ColorIds
import reg.jaldavex.sport.R.plurals as PluralsIds
import reg.jaldavex.sport.R.raw as RawIds
import app.res.ViewIds
import mission2.MissionBonusType
import com.jaldavex.mission.model.Mission
import com.jaldavex.mission.model.claimable.Claimable
import com.jaldavex.sdk.extension.formatFreebets
import com.jaldavex.sdk.widget.AnimatedBalanceTextView
import kotlin.math.roundToInt

class FreebetClaimFragment : ClaimFragment() {

    override val balanceView: AnimatedBalanceTextView? by lazy {
        requireActivity().window.decorView.findViewById<AnimatedBalanceTextView>(ViewIds.dradalor_balance)
    }

    /**
     * Sums only the Freebet claimables, so an empty list gives 0.0. The rounded total picks the
     * plural form and the adaptive-formatted total fills the text. For example, 4.4 selects the
     * form for quantity 4. The text is wrapped as a spannable and passed through formatFreebets
     * before it is set.
     */
    override val amountTextFormatter: (TextView) -> Unit
        get() = {
            val totalClaimable = mission.claimables
                .filterIsInstance<Claimable.Freebet>()
                .sumOf { it.amount }

            val originalText = resources.getQuantityString(
                PluralsIds.inapp_tls_claim,
                totalClaimable.roundToInt(),
                totalClaimable.roundToInt(),
                CurrencyFormatter.formatAmountAdaptive(totalClaimable)
            )

            val spannableString = SpannableString.valueOf(originalText)
            it.text = spannableString.formatFreebets(requireContext(), false)
        }

    override val backgroundColorRes = ColorIds.dradalor_claim_background

    /**
     * Rewards of this type supply the amount animated after a claim, while the label sums the
     * Freebet claimables.
     */
    override val claimableType: MissionBonusType
        get() = MissionBonusType.DRADALOR

    /**
     * Key used to read the credited dradalor amount from the reward's content map.
     */
    override val rewardAmountConstant: String
        get() = "amount"

    override val borderColorRes = ColorIds.dradalor_claim_border

    override val animatedRes: Int = RawIds.dradalor_claim_animation

    companion object {
        /**
         * @param mission the [Mission] to claim
         */
        fun newInstance(mission: Mission): FreebetClaimFragment {
            return FreebetClaimFragment().apply {
                arguments = ClaimFragment.createArguments(mission)
            }
        }
    }
}

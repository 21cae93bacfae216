/*
 * Claim dialog for bonus-money rewards. It plugs the bonus-money balance widget, label text,
 * reward type, colors and animation into the shared claim flow. It is built through newInstance so
 * that the mission argument is present.
 */
package com.jaldavex.androidsportmodule.domain.mission.claim

import android.widget.TextView
import app.format.CurrencyFormatter
import app.res.ColorIds
import reg.jaldavex.sport.R.plurals as PluralsIds
import reg.jaldavex.sport.R.raw as RawIds
import app.res.ViewIds
import mission2.MissionBonusType
import com.jaldavex.mission.model.Mission
import com.jaldavex.mission.model.claimable.Claimable
import com.jaldavex.sdk.widget.AnimatedBalanceTextView
import kotlin.math.roundToInt

class BonusMoneyClaimFragment : ClaimFragment() {

    override val balanceView: AnimatedBalanceTextView? by lazy {
        requireActivity().window.decorView.findViewById<AnimatedBalanceTextView>(ViewIds.bonus_money_balance)
    }

    /**
     * Sums only the bonus-money claimables, so an empty list gives 0.0. The rounded total picks
     * the plural form and the adaptive-formatted total fills the text. For example, a total of 2.6
     * selects the form for quantity 3.
     */
    override val amountTextFormatter: (TextView) -> Unit
        get() = {
            val totalClaimable = mission.claimables
                .filterIsInstance<Claimable.BonusMoney>()
                .sumOf { it.amount }

            it.text = resources.getQuantityString(
                PluralsIds.inapp_tls_claim_realmoney,
                totalClaimable.roundToInt(),
                totalClaimable.roundToInt(),
                CurrencyFormatter.formatAmountAdaptive(totalClaimable)
            )
        }

    override val claimableType: MissionBonusType
        get() = MissionBonusType.BONUS_MONEY

    /**
     * Key looked up in the matching reward's content map to read the credited amount.
     */
    override val rewardAmountConstant: String
        get() = "amount"

    override val backgroundColorRes = ColorIds.bonus_money_claim_background

    override val borderColorRes = ColorIds.bonus_money_claim_border

    override val animatedRes: Int = RawIds.bonus_money_claim_animation

    companion object {
        /**
         * @param mission the [Mission] to claim
         */
        fun newInstance(mission: Mission): BonusMoneyClaimFragment {
            return BonusMoneyClaimFragment().apply {
                arguments = ClaimFragment.createArguments(mission)
            }
        }
    }
}

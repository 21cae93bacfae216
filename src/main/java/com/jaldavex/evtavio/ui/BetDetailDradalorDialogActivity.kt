/*
 * Shows the details of a free bet in an animated dialog activity. The companion's start method
 * turns the raw numbers into formatted strings, packs them with a settled flag into the launching
 * Intent and starts the activity with animation options built from the source view. onCreate then
 * shows a fixed free-bet message and copies those extras into the layout's text views, choosing
 * the lost or ongoing state text from the flag. Values are formatted by the sender, so the dialog
 * only displays strings.
 */
package com.jaldavex.evtavio.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import app.format.CurrencyFormatter

import com.jaldavex.sdk.dialogs.AnimatedResizeDialogActivity
import com.jaldavex.sdk.dialogs.BaseAnimatedDialogActivity
import com.jaldavex.sdk.message.AppMessageData

import message.MessageType

import resources.R

class BetDetailDradalorDialogActivity : AnimatedResizeDialogActivity() {

    override val contentLayoutRes: Int = R.layout.dialog_dradalor_bet_detail

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        showAppMessage(
            AppMessageData(
                message = getString(R.string.sports_cash_out_containers_free_bet_container_message),
                buttonsWidthFormat = MessageType.ONLY_NEGATIVE
            )
        )


        with(intent) {
            findViewById<TextView>(R.id.tv_free_bet_dual_odds).text =
                getStringExtra(KEY_FRB_ODDS_TIME_STAKE)

            // The stake is shown with a leading "- ", so a formatted stake of 10.00 appears as "-
            // 10.00".
            findViewById<TextView>(R.id.tv_free_bet_dual_value).text = "- %s"
                .format(getStringExtra(KEY_FRB_STAKE))

            findViewById<TextView>(R.id.tv_free_bet_dual_potential_win).text =
                getStringExtra(KEY_FRB_POTENTIAL_WINNING)

            // If the flag extra is absent, the default of true selects the lost texts rather than
            // the ongoing ones.
            getBooleanExtra(KEY_BET_IS_SETTLED, true).let { isSettled ->
                findViewById<TextView>(R.id.tv_free_bet_bet_detail_state).text = getString(
                    if (isSettled) R.string.betting_bet_detail_frb_bet_state_lost
                    else R.string.betting_bet_detail_frb_bet_state_ongoing
                )
                findViewById<TextView>(R.id.tv_free_bet_bet_detail_message).text = getString(
                    if (isSettled) R.string.betting_bet_detail_frb_message_lost
                    else R.string.betting_bet_detail_frb_message_ongoing
                )
            }
        }
    }

    companion object {

        /**
         * These keys tie start to onCreate; both sides must use the same constants for the extras
         * to be found.
         */
        private const val KEY_FRB_ODDS_TIME_STAKE = "OddsTimeStake"
        private const val KEY_FRB_POTENTIAL_WINNING = "DradalorPotentialWinning"
        private const val KEY_FRB_STAKE = "DradalorStake"
        private const val KEY_BET_IS_SETTLED = "BetIsSettedKey"

        fun start(
            activity: Activity,
            v: View?,
            isSettled: Boolean,
            odds: Double,
            amount: Double,
            potentialWinning: Double
        ) {
            val intent = Intent(activity, BetDetailDradalorDialogActivity::class.java)
            intent.putExtra(KEY_BET_IS_SETTLED, isSettled)
            // The odds-by-stake figure is computed here from odds times amount, e.g. odds 2.5 and
            // amount 10.0 give 25.0 before formatting, while the potential winning is taken as
            // passed in.
            intent.putExtra(KEY_FRB_ODDS_TIME_STAKE, CurrencyFormatter.formatAmount(odds * amount))
            intent.putExtra(KEY_FRB_STAKE, CurrencyFormatter.formatAmount(amount))
            intent.putExtra(KEY_FRB_POTENTIAL_WINNING, CurrencyFormatter.formatAmount(potentialWinning))

            activity.startActivity(intent, BaseAnimatedDialogActivity.createOptions(activity, v))
        }
    }
}

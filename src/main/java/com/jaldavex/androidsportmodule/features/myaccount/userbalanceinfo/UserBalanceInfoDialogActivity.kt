/*
 * Shows a dialog-style screen that breaks down the user's balance. Values come from the injected
 * BalanceSummary and are formatted with toFixedDecimalCurrency into the layout's TextViews. The
 * summary is a lateinit field, so it must be injected in onCreate before any of its values are
 * read. One extra row per universe is built by createBonusItemView and appended to a container.
 */
package com.jaldavex.androidsportmodule.features.myaccount.userbalanceinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import balance.BalanceSummary
import com.jaldavex.sdk.dialogs.AnimatedResizeDialogActivity
import com.jaldavex.sdk.extension.makeGone
import com.jaldavex.sdk.message.AppMessageData
import app.ui.color.toFixedDecimal as toFixedDecimalCurrency
import java.util.Locale
import javax.inject.Inject
import labels.SpanHelper
import message.MessageType
import sport.injection.activitySportInjector
import sportmodule.R

class UserBalanceInfoDialogActivity : AnimatedResizeDialogActivity() {

    companion object IntentFactory {
        fun createIntent(context: Context) =
            Intent(context, UserBalanceInfoDialogActivity::class.java)
    }

    @Inject lateinit var userBalanceInfoViewModel: BalanceSummary

    override val contentLayoutRes
        get() = R.layout.dialog_user_balance_info

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the first read of userBalanceInfoViewModel below, or the lateinit
        // field throws UninitializedPropertyAccessException.
        activitySportInjector().inject(this)
        // The dialog's title is shown as an app message that has only a negative button and can be
        // dismissed.
        showAppMessage(
            AppMessageData(
                message = resources.getString(R.string.breakdownBalance_title),
                buttonsWidthFormat = MessageType.ONLY_NEGATIVE,
                dismissable = true
            )
        )
        findViewById<TextView>(R.id.user_balance_info_bonus_amount_value).apply {
            text = userBalanceInfoViewModel.bonus.toFixedDecimalCurrency()
        }
        findViewById<TextView>(R.id.user_balance_info_total_amount_value).apply {
            text = userBalanceInfoViewModel.total.toFixedDecimalCurrency()
        }
        // The winnings value fills the withdrawable row, so that row and the total are shown
        // independently of hasBonus.
        findViewById<TextView>(R.id.user_balance_info_withdrawable_amount_value).text =
            userBalanceInfoViewModel.winnings.toFixedDecimalCurrency()
        // Without a bonus, both the dradalor label and its value are hidden. With one, the value
        // shows the balance field, not bonus.
        if (userBalanceInfoViewModel.hasBonus) {
            findViewById<TextView>(R.id.user_balance_info_dradalor_amout_value).apply {
                text = userBalanceInfoViewModel.balance.toFixedDecimalCurrency()
            }
        } else {
            findViewById<TextView>(R.id.user_balance_info_dradalor_amout_label).makeGone()
            findViewById<TextView>(R.id.user_balance_info_dradalor_amout_value).makeGone()
        }
        // One row is appended for each (universe, balance) entry that getBalances returns, in its
        // iteration order. An empty result leaves the container with only what the layout already
        // holds.
        findViewById<LinearLayout>(R.id.user_balance_info_universe_bonus_container).apply {
            userBalanceInfoViewModel.getBalances().forEach { (universe, balance) ->
                addView(createBonusItemView(universe, balance))
            }
        }
    }

    /**
     * Builds one universe row: a two-style label with the universe name and a fixed suffix, plus
     * the formatted amount.
     */
    private fun createBonusItemView(universe: String, balance: Double): View {
        val view = LayoutInflater.from(this).inflate(R.layout.item_user_balance_info_universe_bonus, null)
        val resources = view.resources
        // The leading space separates the uppercased universe name from this suffix inside the
        // single spanned label.
        val universeBonus =
            " " + resources.getString(R.string.breakdownBalance_universeBonusMoney_label)
        view.findViewById<TextView>(R.id.item_user_balance_info_label).apply {
            // The universe name is uppercased with the device's default locale, so the result can
            // differ per locale. For example, "sport" with the label text "Bonus" yields "SPORT"
            // in bold and " Bonus" in medium, each with its own text appearance.
            text = SpanHelper.applyTwoStyles(
                view.context,
                universe.uppercase(Locale.getDefault()),
                R.style.UserBalanceInfoUniverseTextAppearance,
                R.font.bold,
                universeBonus,
                R.style.UserBalanceInfoCashBonusTextAppearance,
                R.font.medium
            )
        }
        view.findViewById<TextView>(R.id.item_user_balance_info_value).text = balance.toFixedDecimalCurrency()
        return view
    }
}

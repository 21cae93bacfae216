/*
 * Adapts the shared recap view to a completed cashout. It shows fixed success content and status
 * strings from resources and has no animated header icon. It hides the odds view, the stake view
 * and both action views. None of these overrides reads the recap passed in; each one only sets
 * text or hides a view.
 */
package com.jaldavex.evtavio.cashout.success

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.jaldavex.galsavex.feature.recap.BetRecapBaseView
import com.jaldavex.galsavex.feature.recap.BetRecapUi
import com.jaldavex.sdk.extension.makeGone
import reg.jaldavex.sport.R.color as Colors
import reg.jaldavex.sport.R.drawable as Icons
import betting.live.MyBetsViewIds
import betting.live.StringResources

class CashoutSuccessView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BetRecapBaseView(context, attrs, defStyle) {
    override val icon: Int = Icons.recapIcon
    override val headerAnimatedIcon: Int? = null
    override val color = Colors.recapColor

    override fun bindContent(betRecapUi: BetRecapUi) {
        findViewById<TextView>(MyBetsViewIds.recap_content).text = context.getString(StringResources.cashout_success_content)
    }

    override fun bindFooter(betRecapUi: BetRecapUi) {
        findViewById<View>(MyBetsViewIds.recap_odds).makeGone()
    }

    override fun bindOdds(betRecapUi: BetRecapUi) {
        findViewById<View>(MyBetsViewIds.recap_stake).makeGone()
    }

    override fun bindStatus(betRecapUi: BetRecapUi) {
        findViewById<TextView>(MyBetsViewIds.recap_status).text = context.getString(StringResources.cashout_success_status)
    }

    override fun bindActions(betRecapUi: BetRecapUi) {
        // The nullable lookups let a layout leave out either action view without failing.
        findViewById<View?>(MyBetsViewIds.recap_action_second)?.makeGone()
        findViewById<View?>(MyBetsViewIds.recap_action_first)?.makeGone()
    }
}

/*
 * Navigation contract for freebet screens: sign-in, bonus details, bet history, sharing bets and a
 * loading indicator are left to implementers, and only openFreebetInfo has a default body.
 */
package app.galtano

import android.app.Activity
import android.content.Context
import android.view.View
import com.jaldavex.galsavex.feature.dradalor.DradalorInfoDialogActivity
import com.jaldavex.match.domain.bet.Bet
import com.jaldavex.sdk.dialogs.BaseAnimatedDialogActivity
import com.jaldavex.user.domain.bonus.Bonus
import app.bets3.BetListTab

interface FreebetInfoNavigator {

    fun openSignIn(
        context: Context
    )

    fun openBonusDetails(
        activity: Activity, bonus: Bonus?, bonusId: String?,
    )

    fun setLoadingVisible(activity: Activity, isVisible: Boolean)

    fun openBetHistory(context: Context)

    fun shareBets(context: Context, aliveBets: List<Bet>, source: BetListTab)

    /**
     * Starts the info dialog activity with transition options built from the activity and
     * sharedView.
     */
    fun openFreebetInfo(activity: Activity, sharedView: View) {
        val intent = DradalorInfoDialogActivity.createIntent(activity)
        val options = BaseAnimatedDialogActivity.makeTransitionOptions(activity, sharedView)
        activity.startActivity(intent, options)
    }
}

/*
 * Defines the navigation and UI callbacks used around bet sharing, with two default methods built
 * on top: opening a match by id alone and starting the share screen.
 */
package betting.live

import android.app.Activity
import android.content.Context
import app.bets3.BetListTab
import com.jaldavex.match.domain.bet.Bet
import com.jaldavex.evtavio.share.ui.ShareActivity
import com.jaldavex.sdk.domain.match.MatchPreloadedData

interface BetShareNavigator {
    fun openSignIn(context: Context)

    fun setLoadingVisible(activity: Activity, visible: Boolean)

    /**
     * Passes null for name, competition and preloaded data, so openMatch implementations must
     * accept nulls there.
     */
    fun openMatchWithoutData(activity: Activity?, matchId: Long) {
        openMatch(activity, matchId, null, null, null)
    }

    fun openMatch(
        activity: Activity?,
        matchId: Long,
        matchName: String?,
        competitionName: String?,
        preloadedData: MatchPreloadedData?
    )

    fun shareBets(context: Context, bets: List<Bet>, shareType: BetListTab)

    /**
     * A null context does nothing; otherwise the share activity is started for the given bets and
     * tab.
     */
    fun shareBetsOnContext(context: Context?, betList: List<Bet>, shareType: BetListTab) {
        context?.run {
            startActivity(
                ShareActivity.createIntent(this, betList, shareType)
            )
        }
    }

    fun setPromoVisible(activity: Activity, visible: Boolean)

    fun openBetDetails(activity: Activity, betId: Long)
}

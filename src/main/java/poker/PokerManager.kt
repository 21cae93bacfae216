package poker

import balance2.BalanceManager
import com.jaldavex.androidpokermodule.domain.domain.TwisterTables
import com.jaldavex.androidpokermodule.domain.domain.toDomain
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.user.UserSessionManager
import io.reactivex.Single

/**
 * The player's poker state: the tables on offer, and the table session, whose end moves the funds
 * back to the main balance.
 */
class PokerManager(
    retrofitHelper: RetrofitHelper,
    private val userManager: UserSessionManager,
    private val balanceManager: BalanceManager,
) {
    private val api = retrofitHelper.pokerApi

    fun twisterTables(): Single<TwisterTables> = api.getTwisterTables().map { it.toDomain() }

    /**
     * Brings the balance up to date, for a player coming back from a table.
     */
    fun refreshState() {
        if (userManager.userLoggedIn != null) balanceManager.refresh(true)
    }

    /**
     * Ends the table session, then refreshes the balance that its funds went back to.
     */
    fun close() {
        api.closeSession()
            .andThen(balanceManager.refreshCompletable(true))
            .subscribe({}, {})
            .discardDisposable()
    }
}

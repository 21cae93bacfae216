/*
 * On entering this login step, sets the currency format from the current account, then refreshes
 * balance and user status in parallel. Success emits UserInfoUpdated. Any refresh failure is
 * logged and followed by a logout, after which UserInfoError is emitted whether or not the logout
 * succeeded.
 */
package app.login.state

import app.format.CurrencyFormatter
import app.login.LoginManager
import app.logging2.Logger
import balance2.BalanceManager
import com.jaldavex.sdk.statemachine.DisposableState
import com.jaldavex.sdk.statemachine.StateMachineListener
import io.reactivex.Completable
import reg.jaldavex.sport.core.states.LoginEvent
import user.status.UserStatusRepository

class UserInfoUpdateState(
    private val balanceManager: BalanceManager,
    private val userStatusManager: UserStatusRepository,
    private val loginManager: LoginManager,
    private val exceptionLogger: Logger
) : DisposableState<LoginEvent>() {

    override fun onEnter(eventEmitter: StateMachineListener<LoginEvent>) {
        super.onEnter(eventEmitter)

        // Skipped when there is no current login, account or currency, which leaves the formatter
        // unchanged.
        loginManager.currentLogin?.account?.currency?.let {
            CurrencyFormatter.setCurrencyCode(it)
        }

        // mergeArray completes only after both refreshes complete, and it fails on the first
        // error, disposing the other refresh.
        Completable.mergeArray(
            balanceManager.refreshCompletable(),
            userStatusManager.refreshCompletable()
        ).subscribe(
            { eventEmitter.handleEvent(LoginEvent.UserInfoUpdated) },
            {
                exceptionLogger.log(it)
                // A failed refresh logs the user out
                loginManager.createLogoutCompletable()
                    .subscribe(
                        { eventEmitter.handleEvent(LoginEvent.UserInfoError) },
                        {
                            exceptionLogger.log(it)
                            eventEmitter.handleEvent(LoginEvent.UserInfoError)
                        }
                    ).track(this)
            }
        ).track(this)
    }
}

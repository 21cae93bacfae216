/*
 * Keeps a single stream of notification state driven by login status and app visibility. When the
 * user is logged in and the app is in the foreground, it loads message and bonus counts and
 * publishes a logged-in notification. Logging out publishes a logged-out notification, clears the
 * count and bonus caches, and disposes any pending load. Going to the background only disposes the
 * pending load. Observers get the latest state on subscription, without consecutive repeats.
 */
package notification

import com.jaldavex.user.domain.bonus.Bonus
import app.bonus.BonusRepository
import app.notification.LoggedInNotification
import app.notification.LoggedOutNotification
import app.notification.Notifications
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver
import com.jaldavex.user.UserSessionManager
import com.jakewharton.rxrelay2.ReplayRelay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

class NotificationManager2(
        private val notificationApiClient: NotificationCountCache,
        private val bonusManager: BonusRepository,
        userManager: UserSessionManager,
        appLifecycleObserver: AppLifecycleObserver
) {

    private var subscription: Disposable? = null

    /**
     * Replays only the latest state, so a late subscriber immediately sees the current
     * notification.
     */
    private val _notificationObservable = ReplayRelay.createWithSize<Notifications>(
        1
    )

    init {
        // combineLatest emits only after both sources have produced a value, then again on every
        // change of either.
        Observable
                .combineLatest(
                    userManager.loggedRelay,
                    appLifecycleObserver.appVisibilityObs,
                    { isLogged, isInForeground ->
                        createManagerState(isLogged, isInForeground)
                    }
                )
                .subscribe(::onManagerStateChanged)
                .discardDisposable()
    }


    private fun createManagerState(isLogged: Boolean, isInForeground: Boolean): ManagerState =
            ManagerState(isLogged, isInForeground)

    private fun unsubscribe() {
        subscription?.dispose()
        subscription = null
    }

    private fun onManagerStateChanged(state: ManagerState) {
        // Example: logged in but in background, (true, false), skips the logged-out branch and
        // reaches unsubscribe, keeping the last published notification.
        if (!state.isInForeground || !state.isLogged) {
            //stop updating if the user is not logged in or the app is in not in foreground mode.
            if (!state.isLogged) {
                updateNotifications(LoggedOutNotification)
                clearNotifications()
            } else if (state.isInForeground) {
                return
            }
            // Disposing here drops a load still in flight, so it cannot publish counts after
            // logout or backgrounding.
            unsubscribe()
            return
        }

        refreshNotifications()
    }

    private fun refreshNotifications() {
        // Both handlers are empty: results reach observers through doOnSuccess, and a failed load
        // publishes nothing.
        subscription = loadNotifications()
                .subscribe({ }, { })
    }

    private fun updateNotifications(state: Notifications) {
        _notificationObservable.accept(state)
    }

    private fun toLoggedInNotification(
            messageCount: Int,
            bonusCount: Int,
            bonuses: List<Bonus>
    ): LoggedInNotification {
        // Only the two counts go into the notification; the bonus list is not copied.
        return LoggedInNotification(
                messageCount= messageCount,
                giftsCount = bonusCount
        )
    }


    fun clearNotifications() {
        notificationApiClient.clear()
        bonusManager.invalidateBonusCache()
    }


    fun observeNotifications(): Observable<Notifications> =
            _notificationObservable.distinctUntilChanged()

    /**
     * Waits for all three sources; if any fails, nothing is published. invalidateCache is passed
     * to every source, and success also updates observers, not only this caller.
     */
    fun loadNotifications(invalidateCache: Boolean = false): Single<LoggedInNotification> {
        return Single.zip(
                notificationApiClient.getNewMessageCount(invalidateCache),
                notificationApiClient.getAvailableBonusCount(invalidateCache),
                bonusManager.getDepositOptinBonus(invalidateCache),
                { messageCount, bonusCount, bonuses ->
                    toLoggedInNotification(messageCount, bonusCount, bonuses)
                }
        ).doOnSuccess { updateNotifications(it) }
    }

    private data class ManagerState(val isLogged: Boolean, val isInForeground: Boolean)
}

/*
 * Keeps a count of ongoing bets in a relay that starts at 0, and polling the count repository
 * updates it. Polling runs only while the app is visible, the mission gate reports enabled and a
 * user is logged in. Init combines those three flags with successful bets, and each combined
 * result starts or stops the poller. Logging out resets the count to 0.
 */
package betting.live

import app.cache.toSerializedBehavior
import app.injection.RegulationFeatureGate
import app.logging2.Logger
import app.evtavio.MyBetsCountRepository
import placebet.PlaceBetStatus
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver
import com.jaldavex.sdk.polling.SinglePoller
import com.jaldavex.sdk.polling.toPolling
import com.jaldavex.user.UserSessionManager
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

class MyBetsCountManager(
    userManager: UserSessionManager,
    appLifecycleObserver: AppLifecycleObserver,
    missionRegulationBehavior: RegulationFeatureGate,
    myBetsCountApiClient: MyBetsCountRepository,
    exceptionLogger: Logger,
    placedBetsObservable: Observable<PlaceBetStatus>
) {

    private val ongoingCountSubject = BehaviorRelay.createDefault(0).toSerializedBehavior()

    private val myBetsCountPolling: SinglePoller<Int> = myBetsCountApiClient
        .getOngoingBetsCount()
        .doOnSuccess { ongoingCount -> ongoingCountSubject.accept(ongoingCount) }
        .toPolling(pollingIntervalSeconds, exceptionLogger)

    fun observeOngoingCount(): Observable<Int> {
        // Drops repeated values: polls returning 3, 3 and 5 after the initial 0 reach observers as
        // 0, 3 and 5.
        return ongoingCountSubject.distinctUntilChanged()
    }

    /**
     * Must stay below the two properties. Kotlin runs initializers and init blocks in source
     * order, and a source that emits during subscribe would otherwise reach applyPollingState
     * before myBetsCountPolling is set.
     */
    init {
        Observable.combineLatest(
            appLifecycleObserver.appVisibilityObs,
            missionRegulationBehavior.observeEnabled(),
            userManager.observeLoggedIn().doOnNext(::resetCountOnLogout),
            // Polling restarts after every successful bet; the initial item lets the
            // combination emit as soon as the other sources have emitted
            placedBetsObservable.filter(::isSuccessfulBet).startWith(PlaceBetStatus.SUCCESS),
            ::isPollingAllowed
        ).subscribe(::applyPollingState)
            .discardDisposable()
    }

    private fun resetCountOnLogout(isLoggedIn: Boolean) {
        if (!isLoggedIn) ongoingCountSubject.accept(0)
    }

    private fun isSuccessfulBet(status: PlaceBetStatus) = status == PlaceBetStatus.SUCCESS

    private fun isPollingAllowed(
        isForeground: Boolean,
        featureFlipMissionEnabled: Boolean,
        userLogged: Boolean,
        placeBetStatus: PlaceBetStatus
    ): Boolean {
        // Ignores placeBetStatus, which only makes a successful bet re-emit the combination. A
        // true result then calls startPolling again.
        return isForeground && featureFlipMissionEnabled && userLogged
    }

    private fun applyPollingState(shouldStartPolling: Boolean) {
        if (shouldStartPolling) myBetsCountPolling.startPolling()
        else myBetsCountPolling.stopPolling()
    }

    companion object {
        private val pollingIntervalSeconds = 60L
    }
}

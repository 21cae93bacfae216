/*
 * Schedules one delayed reality-check fetch per reset and publishes its result to subscribers.
 * Login events record the login time and restart the check, and logout cancels it and clears
 * cached state. The legal setting is fetched once and cached. When the timer fires after
 * cooldownTime minutes, new transactions are fetched past the last movement id, merged into
 * earlier ones, and emitted as RealityCheckData. Nothing reschedules after an emission; the next
 * check needs another resetRealityCheck call.
 */
package app.resources5

import app.ui2.UtcTimestamp
import com.jaldavex.alrador.model.RealityCheckData
import com.jaldavex.alrador.model.RealityCheckTransactions
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.isFalse
import com.jaldavex.user.UserSessionManager
import com.jaldavex.user.legal.RealityCheckLegalSetting
import com.jakewharton.rxrelay2.PublishRelay
import features.FeatureFlag
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import legal.LegalApiClient

class RealityCheckManager(
    userManager: UserSessionManager,
    private val realityCheckApiClient: RealityCheckTransactionsApi,
    private val legalApiClient: LegalApiClient,
    private val dateWrapper: UtcTimestamp,
    private val regulationBehavior: FeatureFlag
) {

    /**
     * Backed by a PublishRelay, so subscribers receive only data emitted after they subscribe.
     */
    val realityCheckData: Observable<RealityCheckData>
        get() = _realityCheckDataRelay

    /**
     * A null value makes the next start fetch the legal context again.
     */
    var realityCheckSettings: RealityCheckLegalSetting? = null
        private set

    private var realityCheckSubscription: Disposable? = null
    private var lastLoginDate: String? = null
    /**
     * Its lastMvtId is the cursor for the next fetch; while null, fetching starts from 0.
     */
    private var lastTransactions: RealityCheckTransactions? = null

    private val _realityCheckDataRelay = PublishRelay.create<RealityCheckData>()

    init {
        // This subscription is never disposed, so the manager reacts to login changes for as long
        // as the relay emits.
        userManager.loggedRelay
            .subscribe { isLoggedIn ->
                if (isLoggedIn) {
                    lastLoginDate = dateWrapper.currentUtc()
                    // Resetting rather than only starting means a repeated logged-in event cancels
                    // the pending timer instead of stacking a second one.
                    resetRealityCheck()
                } else {
                    stopRealityCheck()
                    realityCheckSettings = null
                    lastTransactions = null
                }
            }.discardDisposable()
    }

    /**
     * Each call drops any pending timer and starts a new full cooldown from now.
     */
    fun resetRealityCheck() {
        stopRealityCheck()
        startRealityCheck()
    }

    private fun startRealityCheck() {
        if (regulationBehavior.isEnabled()) {
            val setting = realityCheckSettings

            when {
                setting != null -> {
                    // A disabled setting, or one without the popup, schedules nothing.
                    if (setting.isEnabled && setting.showPopup) {
                        realityCheckSubscription = scheduleRealityCheck(setting)
                            .subscribe({ }, { })
                    }
                }
                else -> realityCheckSubscription = legalApiClient.getLegalContext()
                    .flatMapMaybe {
                        // Cached before the enabled check, so later resets reuse it without
                        // another API call.
                        realityCheckSettings = it.userRealityCheckLegalSetting
                        // A context with no setting schedules nothing (a null out of map was an error with no handler).
                        realityCheckSettings?.let { setting -> Maybe.just(setting) } ?: Maybe.empty()
                    }
                    .flatMapCompletable {
                        if (it.isEnabled && it.showPopup) {
                            scheduleRealityCheck(it)
                                .ignoreElement()
                        } else Completable.complete()
                    }
                    .subscribe({ }, { })
            }
        }
    }

    /**
     * Fires once; fetch errors reach the empty error handlers, and the check stays off until the
     * next reset.
     */
    private fun scheduleRealityCheck(settings: RealityCheckLegalSetting): Single<RealityCheckTransactions> {
        return Single
            .timer(settings.cooldownTime, TimeUnit.MINUTES)
            .flatMap {
                getRealityCheckTransactions(
                    lastMvtID = lastTransactions?.lastMvtId ?: 0L,
                    lastLoginDate = getTransactionDate(settings)
                )
            }
            .doOnSuccess { newTransaction ->
                val transactions = lastTransactions?.plus(newTransaction) ?: newTransaction
                val data = RealityCheckData(lastLoginDate, transactions)

                // Keeps the merged result so the next fetch continues from its lastMvtId.
                lastTransactions = data.transactions
                _realityCheckDataRelay.accept(data)
            }
    }

    private fun getRealityCheckTransactions(
        lastMvtID: Long,
        lastLoginDate: String
    ): Single<RealityCheckTransactions> {
        return realityCheckApiClient.getTransactions(lastMvtID, lastLoginDate)
    }

    /**
     * The setting's own date wins, then the recorded login time, then the current UTC time.
     */
    private fun getTransactionDate(setting: RealityCheckLegalSetting): String {
        return setting.lastLoginDate
            ?: lastLoginDate
            ?: dateWrapper.currentUtc()
    }

    private fun stopRealityCheck() {
        // Only a live subscription is disposed; a null or already-disposed one is left as is.
        if (realityCheckSubscription?.isDisposed.isFalse()) {
            realityCheckSubscription?.dispose()
        }
    }
}

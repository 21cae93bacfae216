package app.resources5

import app.ui2.UtcTimestamp
import com.jaldavex.alrador.model.AlraDorData
import com.jaldavex.alrador.model.AlraDorTransactions
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.isFalse
import com.jaldavex.user.UserSessionManager
import com.jaldavex.user.legal.AlraDorLegalSetting
import com.jakewharton.rxrelay2.PublishRelay
import features.FeatureFlag
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import legal.LegalApiClient

/**
 * While logged in and the regulation flag is on, fetches transactions after a cooldown and
 * publishes the accumulated data.
 */
class AlraDorManager(
    userManager: UserSessionManager,
    private val alraDorApiClient: AlraDorTransactionsApi,
    private val legalApiClient: LegalApiClient,
    private val dateWrapper: UtcTimestamp,
    private val regulationBehavior: FeatureFlag
) {

    val alraDorData: Observable<AlraDorData>
        get() = _alraDorDataRelay

    var alraDorSettings: AlraDorLegalSetting? = null
        private set

    private var alraDorSubscription: Disposable? = null
    private var lastLoginDate: String? = null
    private var lastTransactions: AlraDorTransactions? = null

    /**
     * Subscribers only get data published after they subscribe.
     */
    private val _alraDorDataRelay = PublishRelay.create<AlraDorData>()

    init {
        // Login stamps the session start and restarts the check; logout cancels it and clears
        // settings, so the next login refetches them.
        userManager.loggedRelay
            .subscribe { isLoggedIn ->
                if (isLoggedIn) {
                    lastLoginDate = dateWrapper.currentUtc()
                    resetAlraDor()
                } else {
                    stopAlraDor()
                    alraDorSettings = null
                    lastTransactions = null
                }
            }.discardDisposable()
    }

    /**
     * Stopping first keeps at most one pending check and restarts the cooldown.
     */
    fun resetAlraDor() {
        stopAlraDor()
        startAlraDor()
    }

    private fun startAlraDor() {
        if (regulationBehavior.isEnabled()) {
            val setting = alraDorSettings

            // Cached settings are reused; otherwise they are fetched from the legal context and
            // cached before scheduling.
            when {
                setting != null -> {
                    if (setting.isEnabled && setting.showPopup) {
                        alraDorSubscription = scheduleAlraDor(setting)
                            .subscribe({ }, { })
                    }
                }
                else -> alraDorSubscription = legalApiClient.getLegalContext()
                    .flatMapMaybe {
                        alraDorSettings = it.userAlraDorLegalSetting
                        // A context with no setting schedules nothing (a null out of map was an error with no handler).
                        alraDorSettings?.let { setting -> Maybe.just(setting) } ?: Maybe.empty()
                    }
                    .flatMapCompletable {
                        if (it.isEnabled && it.showPopup) {
                            scheduleAlraDor(it)
                                .ignoreElement()
                        } else Completable.complete()
                    }
                    .subscribe({ }, { })
            }
        }
    }

    /**
     * Fires once per schedule: waits cooldownTime minutes, then fetches movements after the last
     * seen id (0 on the first run).
     */
    private fun scheduleAlraDor(settings: AlraDorLegalSetting): Single<AlraDorTransactions> {
        return Single
            .timer(settings.cooldownTime, TimeUnit.MINUTES)
            .flatMap {
                getAlraDorTransactions(
                    lastMvtID = lastTransactions?.lastMvtId ?: 0L,
                    lastLoginDate = getTransactionDate(settings)
                )
            }
            .doOnSuccess { newTransaction ->
                val transactions = lastTransactions?.plus(newTransaction) ?: newTransaction
                val data = AlraDorData(lastLoginDate, transactions)

                // The next fetch starts from this merged result's lastMvtId.
                lastTransactions = data.transactions
                _alraDorDataRelay.accept(data)
            }
    }

    private fun getAlraDorTransactions(
        lastMvtID: Long,
        lastLoginDate: String
    ): Single<AlraDorTransactions> {
        return alraDorApiClient.getTransactions(lastMvtID, lastLoginDate)
    }

    /**
     * Server login date first, then the one stamped at login, then now.
     */
    private fun getTransactionDate(setting: AlraDorLegalSetting): String {
        return setting.lastLoginDate
            ?: lastLoginDate
            ?: dateWrapper.currentUtc()
    }

    private fun stopAlraDor() {
        if (alraDorSubscription?.isDisposed.isFalse()) {
            alraDorSubscription?.dispose()
        }
    }
}

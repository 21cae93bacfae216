/*
 * Keeps the latest account balance in a one-element replay subject and drives periodic refreshes
 * from login and app visibility. In init, login state and foreground state are combined. Each
 * change either starts a 60-second polling loop, or publishes LoggedOutStatus and stops polling,
 * or stops polling while the app is in the background. Each poll fetches through BalanceApiClient,
 * pushes a success into the subject and sends a failure to errorRelay. The amount getters read
 * from the latest value when it is a LoggedInBalance, and otherwise return zero or an empty map.
 */
package balance2

import account.BalanceBase
import account.LoggedInBalance
import account.LoggedOutStatus
import account.ProductType
import app.cache.SerializedSubject
import app.cache.toSerializedSubject
import app.di.modules.BetsSettingsStore
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.isFalse
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver
import com.jaldavex.user.UserSessionManager
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.ReplaySubject
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLException

class BalanceManager(
    userManager: UserSessionManager,
    private val betsSettingsManager: BetsSettingsStore,
    private val balanceApiClient: BalanceApiClient,
    appLifecycleObserver: AppLifecycleObserver,
) {

    /**
     * New subscribers get the latest balance, and consecutive equal values are dropped.
     */
    val balanceObservable: Observable<BalanceBase> get() = balanceSubject.serialize().distinctUntilChanged()
    val errorObservable: Observable<Throwable> get() = errorRelay

    private val balanceSubject: SerializedSubject<BalanceBase> =
        ReplaySubject.createWithSize<BalanceBase>(1).toSerializedSubject()

    /**
     * Null when nothing has been published yet or the latest value is not a LoggedInBalance, such
     * as LoggedOutStatus.
     */
    private val currentWidget: LoggedInBalance?
        get() = balanceSubject.getLatest() as? LoggedInBalance
    private var balanceSubscription: Disposable? = null

    private val errorRelay = PublishRelay.create<Throwable>()

    init {
        Observable.combineLatest(
            userManager.loggedRelay,
            appLifecycleObserver.appVisibilityObs
        ) { logged, isInForeground -> ManagerState(logged, isInForeground) }
            .subscribe { onManagerStateChanged(it) }
            .discardDisposable()
    }

    val freebetBalance: Double get() = currentWidget?.freebetBalance ?: 0.0

    fun isBetsFeatureEnabled(): Boolean = betsSettingsManager.getCurrentSettings().isFreebetEnabled

    val cashBalance: Double get() = currentWidget?.totalBalance ?: 0.0

    fun getWithdrawable() = currentWidget?.withdrawable ?: 0.0

    /**
     * Keys each bonus by its product type keys joined with "/", so types with keys a and b give
     * "a/b". If two bonuses produce the same key, the later one wins.
     */
    fun getAmountsByName(): Map<String, Double> = currentWidget?.bonusDetails?.associateBy({ joinPath(it.universes) }) { it.bonus }
        ?: emptyMap()

    private fun joinPath(universes: List<ProductType>) = universes.joinToString(separator = "/") { productType -> productType.key }

    fun getLocked(): Double = currentWidget?.totalBonus ?: 0.0

    /**
     * Reflects whether the polling subscription created by startRefresh has been disposed.
     */
    fun isRefreshing(): Boolean = balanceSubscription?.isDisposed.isFalse()

    fun refresh(invalidateCache: Boolean = false) = refreshCompletable(invalidateCache).subscribe()
    fun refreshCompletable(invalidateCache: Boolean = false) = balanceApiClient
        .getBalance(invalidateCache)
        .retry { count, exception -> count <= 1 && exception is SSLException }
        .doOnSuccess { updateBalance(it) }
        .doOnError { errorRelay.accept(it) }
        .ignoreElement()

    fun startRefresh() {
        if (isRefreshing().not()) {
            // The guard keeps repeated calls from stacking several polling loops. The interval
            // fires immediately and then every 60 seconds, starting a fresh fetch each time.
            balanceSubscription = Observable.interval(0, 60, TimeUnit.SECONDS)
                .subscribe { refresh() }
        }
    }

    fun stopRefresh() {
        balanceSubscription?.dispose()
        balanceSubscription = null
    }

    /**
     * Logging out always publishes LoggedOutStatus before stopping polling, so observers see the
     * logged-out state even while in the foreground.
     */
    private fun onManagerStateChanged(state: ManagerState) {
        when {
            state.isInForeground && state.isLogged -> startRefresh()
            state.isLogged.not() -> {
                updateBalance(LoggedOutStatus)
                stopRefresh()
            }
            state.isInForeground -> Unit
            else -> stopRefresh()
        }
    }

    /**
     * Also called from outside. Publishing a value equal to the latest one reaches nobody, because
     * balanceObservable drops consecutive duplicates.
     */
    fun updateBalance(balance: BalanceBase) = balanceSubject.onNext(balance)

    private data class ManagerState(val isLogged: Boolean, val isInForeground: Boolean)
}

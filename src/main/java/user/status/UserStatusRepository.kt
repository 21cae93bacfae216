/*
 * Keeps the latest user status and publishes fetch failures. updateTask calls the API client,
 * caches a success in a one-element replay subject and pushes an error to a relay, while logging
 * out replaces the cached value with ExpiredStatus. The status readers and isRestricted read that
 * cached value, so they give null or false until something has been emitted.
 */
package user.status

import account.ExpiredStatus
import account.UserStatusBase
import account.UserStatusLoggedIn
import regulation.UserRegulationBehavior
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.user.UserSessionManager
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiPredicate
import io.reactivex.subjects.ReplaySubject
import javax.net.ssl.SSLException

class UserStatusRepository(
    userManager: UserSessionManager,
    private val userStatusApiClient: UserStatusApiClient,
    private val userRegulationBehavior: UserRegulationBehavior
) {

    private val statusSubject = ReplaySubject.createWithSize<UserStatusBase>(1)
    private val errorRelay = PublishRelay.create<Throwable>()

    private val latestStatus: UserStatusBase?
        get() = statusSubject.value

    val loadedStatus: UserStatusLoggedIn?
        @JvmName("loadedStatus") get() = latestStatus as? UserStatusLoggedIn

    fun getLoadedStatus(): UserStatusLoggedIn? = loadedStatus

    val userStatusLoggedIn: UserStatusLoggedIn?
        get() = loadedStatus

    private val hasPrimaryStatusFlag: Boolean
        get() = loadedStatus?.hasToSetBankAccount ?: false

    private val hasSecondaryStatusFlag: Boolean
        get() = loadedStatus?.hasToSetLimits ?: false

    init {
        userManager.observeLoggedIn()
            .subscribe(::onLoggedChanged)
            .discardDisposable()
    }

    private fun onLoggedChanged(isLoggedIn: Boolean) {
        if (!isLoggedIn) {
            emitStatus(ExpiredStatus)
        }
    }

    private fun emitStatus(status: UserStatusBase) {
        statusSubject.onNext(status)
    }

    /**
     * An observable of status fetch errors.
     */
    fun errors(): Observable<Throwable> = errorRelay

    /**
     * Emits the latest status and its further changes.
     */
    fun observeStatus(): Observable<UserStatusBase> = statusSubject

    val userStatusObservable: Observable<UserStatusBase>
        get() = observeStatus()

    fun isRestricted(): Boolean {
        // Without a bank account requirement only the limits flag counts; with it, either flag
        // restricts. When no status is loaded, both flags are false.
        return if (!userRegulationBehavior.isBankAccountRequired()) {
            hasSecondaryStatusFlag
        } else {
            hasPrimaryStatusFlag || hasSecondaryStatusFlag
        }
    }

    /**
     * Refreshes state of the repository.
     */
    fun refresh(): Disposable = updateTask().subscribe({}, {})

    fun refreshCompletable(): Completable = updateTask()

    /**
     *  Fetches the status, retrying once on an SSLException, and publishes the result or the error.
     */
    fun updateTask(): Completable {
        // retry sits before doOnSuccess and doOnError, so only the final outcome is emitted or
        // published, not failures that were retried.
        return userStatusApiClient.fetchUserStatus()
            .retry(RetryCountPredicate(maxRetryCount = 1))
            .doOnSuccess(::emitStatus)
            .doOnError(errorRelay::accept)
            .ignoreElement()
    }

    private class RetryCountPredicate(val maxRetryCount: Int) : BiPredicate<Int, Throwable> {
        override fun test(count: Int, error: Throwable): Boolean {
            // RxJava passes the attempt count starting at 1. A first SSLException gives 1 <= 1 and
            // retries, and a second gives 2 and fails. Other errors never retry.
            return count <= maxRetryCount && error is SSLException
        }
    }
}

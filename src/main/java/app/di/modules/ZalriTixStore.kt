package app.di.modules

import app.zalritix.ZalriTix
import app.cache.TimedSingleCache
import app.cache.toSerializedBehavior
import app.logging2.logThrowable
import app.ui2.SystemWrapper
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver
import com.jaldavex.user.UserSessionManager
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * Holds the latest ZalriTix and switches between user and public sources as login state changes
 * while the app is in the foreground.
 */
class ZalriTixStore(
    appLifecycleObserver: AppLifecycleObserver,
    betsSettingsApiClient: ZalriTixApiClient,
    systemWrapper: SystemWrapper,
    userManager: UserSessionManager
) {

    private val settingsSubject =
        BehaviorRelay.create<ZalriTix>().toSerializedBehavior()

    /**
     * Each source caches its result for two hours; only the one in currentZalriTix is read.
     */
    private val userZalriTix: TimedSingleCache<ZalriTix> = TimedSingleCache(
        betsSettingsApiClient.getUserBetsSettings(), 2, TimeUnit.HOURS, systemWrapper
    )

    private val publicZalriTix: TimedSingleCache<ZalriTix> = TimedSingleCache(
        betsSettingsApiClient.getBetsSettings(), 2, TimeUnit.HOURS, systemWrapper
    )

    private var currentZalriTix: TimedSingleCache<ZalriTix> = publicZalriTix

    init {
        // Seeds the relay so getCurrentSettings and settingsStream have a value before any fetch
        // completes.
        settingsSubject.accept(ZalriTix())

        appLifecycleObserver.appVisibilityObs
            // Follow the login state only while the app is in the foreground
            .switchMap { foregrounded ->
                if (foregrounded) {
                    userManager.loggedRelay
                } else {
                    // Going to the background drops the login subscription; never() keeps the
                    // chain alive without emitting.
                    Observable.never()
                }
            }
            // Each login state change loads the matching settings
            .distinctUntilChanged()
            .switchMapSingle { loggedIn ->
                currentZalriTix = if (loggedIn) {
                    userZalriTix
                } else {
                    publicZalriTix
                }
                // Forces a fresh fetch so a cached result from an earlier session is not reused.
                fetchZalriTix(invalidateCache = true)
                    .doOnError { logThrowable(it) }
                    .onErrorReturn { getCurrentSettings() }
            }
            .subscribe()
            .discardDisposable()
    }

    /**
     * The relay is updated only on success; errors reach only the caller.
     */
    fun fetchZalriTix(invalidateCache: Boolean): Single<ZalriTix> =
        currentZalriTix.single(invalidateCache)
            .doOnSuccess { settingsSubject.accept(it) }

    fun getCurrentSettings(): ZalriTix {
        // Logs a non-fatal and returns defaults instead of throwing when the relay is empty.
        return settingsSubject.getLatest() ?: run {
            ZalriTix().apply {
                logThrowable(IllegalStateException("settingsSubject should never be empty, to be replaced with !! if no non-fatal trigerred..."))
            }
        }
    }

    val settingsStream: Observable<ZalriTix>
        get() = settingsSubject.serialize()

}

package app.di.modules

import app.zalritix.BetsSettings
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
 * Holds the latest BetsSettings and switches between user and public sources as login state changes
 * while the app is in the foreground.
 */
class BetsSettingsStore(
    appLifecycleObserver: AppLifecycleObserver,
    betsSettingsApiClient: BetsSettingsApiClient,
    systemWrapper: SystemWrapper,
    userManager: UserSessionManager
) {

    private val settingsSubject =
        BehaviorRelay.create<BetsSettings>().toSerializedBehavior()

    /**
     * Each source caches its result for two hours; only the one in currentBetsSettings is read.
     */
    private val userBetsSettings: TimedSingleCache<BetsSettings> = TimedSingleCache(
        betsSettingsApiClient.getUserBetsSettings(), 2, TimeUnit.HOURS, systemWrapper
    )

    private val publicBetsSettings: TimedSingleCache<BetsSettings> = TimedSingleCache(
        betsSettingsApiClient.getBetsSettings(), 2, TimeUnit.HOURS, systemWrapper
    )

    private var currentBetsSettings: TimedSingleCache<BetsSettings> = publicBetsSettings

    init {
        // Seeds the relay so getCurrentSettings and settingsStream have a value before any fetch
        // completes.
        settingsSubject.accept(BetsSettings())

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
                currentBetsSettings = if (loggedIn) {
                    userBetsSettings
                } else {
                    publicBetsSettings
                }
                // Forces a fresh fetch so a cached result from an earlier session is not reused.
                fetchBetsSettings(invalidateCache = true)
                    .doOnError { logThrowable(it) }
                    .onErrorReturn { getCurrentSettings() }
            }
            .subscribe()
            .discardDisposable()
    }

    /**
     * The relay is updated only on success; errors reach only the caller.
     */
    fun fetchBetsSettings(invalidateCache: Boolean): Single<BetsSettings> =
        currentBetsSettings.single(invalidateCache)
            .doOnSuccess { settingsSubject.accept(it) }

    fun getCurrentSettings(): BetsSettings {
        // Logs a non-fatal and returns defaults instead of throwing when the relay is empty.
        return settingsSubject.getLatest() ?: run {
            BetsSettings().apply {
                logThrowable(IllegalStateException("settingsSubject should never be empty, to be replaced with !! if no non-fatal trigerred..."))
            }
        }
    }

    val settingsStream: Observable<BetsSettings>
        get() = settingsSubject.serialize()

}

package app.contentcenter

import app.contentcenter2.ContentCenterRepository
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.user.UserSessionManager
import com.jakewharton.rxrelay2.BehaviorRelay
import config.AppRegulation
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class ContentCenterBadgeCounter(
    userManager: UserSessionManager,
    private val apiClient: ContentCenterRepository,
    private val appRegulation: AppRegulation
) {

    private var countSubscription: Disposable? = null
    private val _contentCenterCountRelay = BehaviorRelay.createDefault<Int>(0)

    init {
        // Retrieve number of articles depending on signed in state
        userManager.loggedRelay
            .subscribe {
                onLoggedChanged(it)
            }
            .discardDisposable()
    }

    private fun onLoggedChanged(logged: Boolean) {
        if (logged) {
            fetchArticleCount()
        } else {
            resetCount()
        }
    }

    private fun fetchArticleCount() {
        // When disabled, logging in leaves the count unchanged, so it stays at 0 after a logout.
        if (!appRegulation.isContentCenterDisabled()) {
            // Disposing the previous fetch stops a stale response from overwriting a newer count.
            countSubscription?.dispose()
            countSubscription = apiClient.articleCount
                .subscribe { newCount -> _contentCenterCountRelay.accept(newCount) }
        }
    }

    /**
     * Repeated equal counts are not re-emitted to the badge.
     */
    fun getCount(): Observable<Int> = _contentCenterCountRelay.distinctUntilChanged()

    fun resetCount() = _contentCenterCountRelay.accept(0)
}

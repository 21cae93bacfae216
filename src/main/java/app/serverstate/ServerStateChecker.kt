/*
 * Keeps the latest server state in a relay and refreshes it whenever the app comes to the
 * foreground or the injected trigger emits. Each refresh cancels the previous in-flight request.
 * Results only reach serverStateObservable through fetchServerState's success path, which outside
 * callers can also use.
 */
package app.serverstate

import app.serverstate2.ServerStateRepository
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.Single
import serverstate.ServerState

class ServerStateChecker(
    appLifecycleObserver: AppLifecycleObserver,
    private val serverStateApiClient: ServerStateRepository,
    private val serverStateCheckRequireRelay: Observable<Unit>,
) {

    /**
     * This relay has no default value, so observers get nothing until the first successful fetch
     * and then receive the latest state.
     */
    private val serverStateRelay = BehaviorRelay.create<ServerState>()
    val serverStateObservable: Observable<ServerState> = serverStateRelay

    private var pendingCheck: Disposable? = null

    init {
        appLifecycleObserver.foregroundEvents
            .subscribe(this::onAppForeground)
            .discardDisposable()

        serverStateCheckRequireRelay
            .subscribe(this::onServerStateRequired)
            .discardDisposable()
    }

    private fun onAppForeground(event: Unit) {
        checkServerState()
    }

    private fun onServerStateRequired(event: Unit) {
        checkServerState()
    }

    private fun checkServerState() {
        pendingCheck?.dispose()
        // Errors are ignored here, and a failed check leaves the last known state in the relay.
        pendingCheck = fetchServerState().subscribe({ }, { })
    }

    fun fetchServerState(): Single<ServerState> {
        return serverStateApiClient
            .getServerState()
            .doOnSuccess(serverStateRelay)
    }
}

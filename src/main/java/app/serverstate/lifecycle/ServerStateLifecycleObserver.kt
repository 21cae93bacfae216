/*
 * Sends the user to the server state screen when a KO server state is emitted while some other
 * activity is in the foreground. Each resume subscribes to the checker's observable and keeps only
 * KO values, and each pause disposes that subscription, so navigation is tied to the resumed
 * activity only.
 */
package app.serverstate.lifecycle

import android.app.Activity
import app.lifecycle.ActivityLifecycleListener
import app.serverstate.ServerStateChecker
import app.serverstate3.ServerStateNavigator
import com.jaldavex.server_state.ui.ServerStateActivity
import io.reactivex.disposables.Disposable
import serverstate.ServerState
import serverstate.ServerStateType

class ServerStateLifecycleObserver(
    private val serverStateManager: ServerStateChecker,
    private val navigator: ServerStateNavigator,
) : ActivityLifecycleListener {
    private var subscription: Disposable? = null

    private fun isKoState(serverState: ServerState): Boolean {
        return serverState.status == ServerStateType.KO
    }

    private fun openServerStateScreen(
        activity: Activity,
        serverState: ServerState,
    ) {
        navigator.openServerState(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        // Without this check, resuming the server state screen itself would subscribe and could
        // open it again.
        if (activity is ServerStateActivity) return
        subscription =
            serverStateManager.serverStateObservable
                .filter {
                    isKoState(it)
                }
                .subscribe {
                    openServerStateScreen(activity, it)
                }
    }

    override fun onActivityPaused(activity: Activity) {
        // Does nothing if no subscription was made yet; otherwise stops navigation on behalf of
        // the paused activity.
        subscription?.dispose()
        super.onActivityPaused(activity)
    }
}

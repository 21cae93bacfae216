/*
 * Turns results from ServerStateChecker into view state and effects. The init block subscribes to
 * the checker's stream and registers the subscription with addDisposable. An OK result closes the
 * screen, a KO result fills the texts and link, and other statuses change nothing. refresh only
 * shows the spinner and starts a fetch, and the outcome comes back through the same stream.
 */
package com.jaldavex.server_state.ui

import android.content.Context
import com.jaldavex.architecture.ActivityBaseViewModel
import app.injection.factory.ViewModelSupplier
import serverstate.ServerState
import serverstate.ServerStateType
import app.serverstate.ServerStateChecker
import reg.jaldavex.sport.R.string as ServerStateStrings

class ServerStateViewModel(
    appContext: Context,
    private val manager: ServerStateChecker
) : ActivityBaseViewModel<ServerStateViewState, Effect>(appContext, ServerStateViewState()) {

    interface Factory : ViewModelSupplier<ServerStateViewModel>

    /**
     * Holds the URL of the latest KO result. It is null when that result had no display or no url,
     * and openUrl then does nothing.
     */
    private var lastUrl: String? = null

    init {
        manager.serverStateObservable.subscribe { updateState(it) }
            .addDisposable()
    }

    private fun updateState(serverState: ServerState) {
        when (serverState.status) {
            ServerStateType.OK -> sendEffect(Effect.Close)
            ServerStateType.KO -> {
                // The display may be null. The title and text then fall back to the unknown
                // strings.
                serverState.display.let { display ->
                    lastUrl = display?.url
                    // The link is visible only when both url and urlTitle are set. A url with a
                    // null urlTitle stays hidden.
                    updateState {
                        copy(
                            isLoading = false,
                            title = display?.title ?: getString(ServerStateStrings.unknownTitle),
                            text = display?.text ?: getString(ServerStateStrings.unknownText),
                            url = display?.url,
                            urlTitle = display?.urlTitle,
                            urlVisible = display?.url != null && display.urlTitle != null
                        )
                    }
                }
            }
            else -> Unit /* Do nothing */
        }
    }

    fun openUrl() {
        lastUrl?.let {
            sendEffect(Effect.OpenBrowser(it))
        }
    }

    fun refresh() {
        updateState {
            copy(
                isLoading = true
            )
        }

        // An error clears the spinner here. The result reaches updateState through the checker's
        // stream (a KO result clears the spinner, an OK result closes the screen), so it is not
        // handled a second time here.
        manager.fetchServerState()
            .doOnError { updateState { copy(isLoading = false) } }
            .subscribe({}, {})
            .addToPauseDisposables()
    }
}

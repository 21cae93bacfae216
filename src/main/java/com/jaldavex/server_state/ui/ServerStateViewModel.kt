package com.jaldavex.server_state.ui

import android.content.Context
import com.jaldavex.architecture.ActivityBaseViewModel
import app.injection.factory.ViewModelSupplier
import serverstate.ServerState
import serverstate.ServerStateType
import app.serverstate.ServerStateChecker
import serverstatecore.ServerStateStrings

class ServerStateViewModel(
    appContext: Context,
    private val manager: ServerStateChecker
) : ActivityBaseViewModel<ServerStateViewState, Effect>(appContext, ServerStateViewState()) {

    interface Factory : ViewModelSupplier<ServerStateViewModel>

    /**
     * Held outside the view state so openUrl uses the url from the latest KO state. A null url
     * makes openUrl do nothing.
     */
    private var lastUrl: String? = null

    init {
        manager.serverStateRelay.subscribe { updateState(it) }
            .addDisposable()
    }

    private fun updateState(serverState: ServerState) {
        // Statuses other than OK and KO leave the screen unchanged.
        when (serverState.status) {
            ServerStateType.OK -> sendEffect(Effect.Close)
            ServerStateType.KO -> {
                with(serverState.display) {
                    // A null display falls back to the unknown title and text. The link shows only
                    // when both url and urlTitle are present.
                    lastUrl = this?.url
                    updateState {
                        it.copy(
                            isLoading = false,
                            title = this?.title ?: getString(ServerStateStrings.unknownTitle),
                            text = this?.text ?: getString(ServerStateStrings.unknownText),
                            url = this?.url,
                            urlTitle = this?.urlTitle,
                            urlVisible = this?.url != null && this.urlTitle != null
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
            it.copy(
                isLoading = true
            )
        }

        // An error clears the spinner here. A KO result clears it through updateState, and an OK
        // result closes the screen.
        manager.forceRefresh()
            .doOnError { updateState { it.copy(isLoading = false) } }
            .subscribe { updateState(it) }
            .addToPauseDisposables()
    }
}

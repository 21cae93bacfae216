/*
 * Polls the update API while the app is visible and turns each AppUpdate into a stream of
 * UpdateResult values for the UI. Each fetched update goes into a BehaviorRelay. The updates
 * stream maps it through toUpdateDisplay and drops repeats, so changing optionalAllowed re-emits
 * the last update to recompute its result. An emergency update always becomes an out-of-app
 * message. For other types, an update that is not required yields NoUpdate, and a required one
 * goes in-app or out-of-app depending on the regulation behavior.
 */
package app.update.download

import android.content.Context
import app.logging2.Logger
import app.update.AppUpdate
import app.update.UpdateData
import app.update.UpdateResult
import app.update.UpdateType
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver
import com.jaldavex.sdk.message.AppMessageData
import com.jaldavex.sdk.polling.SinglePoller
import com.jaldavex.sdk.polling.toPolling
import com.jaldavex.update.domain.UpdateState
import com.jakewharton.rxrelay2.BehaviorRelay
import config.ApiConstants
import message.MessageType
import io.reactivex.Observable
import updateapi.UpdateApiClient
import regulation.UpdateRegulationBehavior

class UpdateManager(
    updateApiClient: UpdateApiClient,
    appLifecycleObserver: AppLifecycleObserver,
    exceptionLogger: Logger,
    private val updateRegulationBehavior: UpdateRegulationBehavior,
    private val appContext: Context,
    private val apiConstants: ApiConstants
) {
    companion object {
        const val APK_FILE_NAME: String = "update.apk"
    }

    private val updateSubject: BehaviorRelay<AppUpdate> = BehaviorRelay.create()
    private var optionalAllowed: Boolean = false

    /**
     * Each successful fetch is pushed into updateSubject. The poll runs only while the visibility
     * subscription in init has started it.
     */
    private val updatePollingSingle: SinglePoller<AppUpdate> = updateApiClient.getUpdate()
        .doOnSuccess { updateSubject.accept(it) }
        .toPolling(300L, exceptionLogger)

    /**
     * distinctUntilChanged compares the mapped UpdateResult values, so a re-emitted update that
     * maps to an equal result reaches no subscriber.
     */
    val updates: Observable<UpdateResult> = updateSubject
        .map { it.toUpdateDisplay() }
        .distinctUntilChanged()

    var updateState: UpdateState = UpdateState.Proposition

    init {
        appLifecycleObserver
            .appVisibilityObs
            .subscribe {
                if (it) updatePollingSingle.startPolling()
                else updatePollingSingle.stopPolling()
            }
            .discardDisposable()
    }

    /**
     * Replays the current update, if there is one, so subscribers receive a result recomputed with
     * the new flag.
     */
    fun setOptionalAllowed(optionalAllowed: Boolean) {
        this.optionalAllowed = optionalAllowed
        updateSubject.value?.let { updateSubject.accept(it) }
    }

    /**
     * Mandatory is always required, and optional is required only while optional updates are not
     * allowed. Every other type, emergency included, is not required.
     */
    private fun isUpdateRequired(updateType: UpdateType): Boolean = when (updateType) {
        UpdateType.MANDATORY -> true
        UpdateType.OPTIONAL -> !optionalAllowed
        else -> false
    }

    private fun AppUpdate.toUpdateDisplay(): UpdateResult =
        when {
            // Emergency is checked before the required test, since isUpdateRequired returns false
            // for it. Its message cannot be dismissed and uses the first button label, if there is
            // one.
            updateType == UpdateType.EMERGENCY -> {
                UpdateResult.OutAppUpdate(
                    UpdateData(
                        updateType = UpdateType.EMERGENCY,
                        updateUrl = mobileSiteUrl ?: "",
                        messageData = AppMessageData(
                            title = null,
                            message = textEmergency,
                            buttonsWidthFormat = MessageType.ONLY_POSITIVE,
                            positiveBtnText = buttons.getOrNull(0),
                            negativeBtnText = null,
                            dismissable = false
                        )
                    )
                )
            }
            !isUpdateRequired(updateType) -> {
                UpdateResult.NoUpdate
            }
            // An in-app update carries no message, only lastVersionUrlApi.
            updateRegulationBehavior.isInAppUpdateAllowed() -> {
                UpdateResult.InAppUpdate(
                    UpdateData(
                        updateType = updateType,
                        updateUrl = lastVersionUrlApi
                    )
                )
            }
            else -> {
                // Only mandatory updates, and optional ones while optional updates are not
                // allowed, reach this branch. Optional updates get two buttons and can be
                // dismissed. Mandatory ones get a single positive button and cannot be dismissed.
                // The %application% placeholder in the text is replaced with the app name.
                UpdateResult.OutAppUpdate(
                    UpdateData(
                        updateType = updateType,
                        updateUrl = getUpdateUrl(appContext),
                        messageData = AppMessageData(
                            title = null,
                            message = textUpdate.replace(
                                "%application%",
                                apiConstants.appName
                            ),
                            buttonsWidthFormat = if (updateType == UpdateType.OPTIONAL)
                                MessageType.FIFTY_FIFTY
                            else
                                MessageType.ONLY_POSITIVE,
                            positiveBtnText = buttons.getOrNull(0),
                            negativeBtnText = if (updateType == UpdateType.OPTIONAL) buttons.getOrNull(1) else null,
                            dismissable = updateType == UpdateType.OPTIONAL
                        )
                    )
                )
            }
        }
}

/*
 * Drives an in-app update dialog through proposing an update, downloading it and handing the file
 * over for install. The current step is kept in UpdateManager.updateState, which this class reads
 * and writes through the updateState property, so a recreated dialog resumes from it in onCreate.
 * startDownload enqueues the URL and passes the id to observeDownloadStatus, which polls once a
 * second and turns each DownloadStatus into a stored UpdateState plus a view state from one of the
 * show functions. Button taps arrive through onRetry and onCancel, and dismiss forwards the close
 * to the activity view model only if attachActivityViewModel was called first.
 */
package com.jaldavex.update.ui

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import app.injection.factory.ViewModelAssistedFactory
import com.jaldavex.architecture.extensions.exhaustive
import app.update.download.DownloadFileManager
import app.update.download.DownloadManagerWrapper
import app.update.download.DownloadStatus
import app.update.download.UpdateManager
import app.update.tracking.UpdatePopupTracker
import app.update.UpdateType
import com.jaldavex.architecture.FragmentBaseViewModel
import com.jaldavex.update.domain.UpdateState
import message.MessageType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import resources.R
import java.util.concurrent.TimeUnit

class InAppUpdateDialogFragmentViewModel(
    appContext: Context,
    private val savedStateHandle: SavedStateHandle,
    private val downloadManager: DownloadManagerWrapper,
    private val updateManager: UpdateManager,
    private val downloadFileManager: DownloadFileManager,
    private val analyticsManager: UpdatePopupTracker
) : FragmentBaseViewModel<InAppUpdateDialogViewState, UpdateInstallState>(appContext, InAppUpdateDialogViewState(), savedStateHandle) {

    /**
     * Set through attachActivityViewModel and dropped in onCleared; while it is null, dismiss
     * still tracks and updates the manager but forwards nothing.
     */
    private var activityViewModel: UpdateContainerActivityViewModel? = null
    /**
     * Stops repeated retry taps from enqueuing a second download while one enqueue call is still
     * running.
     */
    private var isEnqueuing = false
    /**
     * Both values must be put in the arguments with the keys used by createArguments; a missing
     * key makes the !! throw while the ViewModel is constructed.
     */
    private val updateType: UpdateType =
        savedStateHandle["updateType"]!!

    private val updateUrl: String =
        savedStateHandle["updateUrl"]!!

    init {
        // Stored files are cleared only in the proposition step, so a download that is running or
        // finished is not deleted when the dialog is rebuilt.
        if (updateState == UpdateState.Proposition) {
            Completable.fromCallable { downloadFileManager.clearAll() }
                .subscribeOn(Schedulers.computation())
                .subscribe()
                .addDisposable()
        }
        // This reports the state found at creation; later changes are reported by the updateState
        // setter.
        analyticsManager.trackPopupShown(updateState, updateType)
    }

    private fun observeDownloadStatus(downloadId: Long) {
        // The first tick fires at once and later ticks follow every second; with no scheduler
        // given the interval runs on the computation scheduler, so each status query runs there
        // too.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .flatMapSingle {
                Single.fromCallable { downloadManager.queryStatus(downloadId) }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .takeUntil {
                updateState !is UpdateState.DownloadInProgress
            }
            .subscribe({ downloadStatus ->
                when (downloadStatus) {
                    // Idle sends the flow back to the proposition step, which also ends polling.
                    DownloadStatus.Idle -> {
                        updateState = UpdateState.Proposition
                        showProposition()
                    }
                    is DownloadStatus.InProgress -> {
                        updateState = UpdateState.DownloadInProgress(downloadId)
                        showDownloadInProgress(downloadStatus.progress)
                    }
                    is DownloadStatus.Successful -> {
                        updateState = UpdateState.DownloadSuccessful(
                            privateFileUri = downloadStatus.privateFileUri,
                            publicFileUri = downloadStatus.publicFileUri
                        )
                        showDownloadSuccessful()
                    }
                    is DownloadStatus.Failed -> {
                        updateState = UpdateState.DownloadFailed(downloadStatus.reason)
                        showDownloadFailed()
                    }
                }
            }, {
                // A query error stores Proposition but shows the failure view, so the retry button
                // then starts a fresh download via the Proposition branch of onRetry.
                updateState = UpdateState.Proposition
                showDownloadFailed()
            })
            .addToDestroyDisposables()
    }

    /**
     * Optional updates get a cancelable dialog with two half-width buttons; other types show only
     * the retry button.
     */
    private fun showDownloadFailed() = updateState {
        InAppUpdateDialogViewState(
            isCancelable = updateType == UpdateType.OPTIONAL,
            title = getString(R.string.update_download_failed_title),
            message = getString(R.string.update_download_failed_body),
            displayProgress = false,
            displayButtons = true,
            buttonsWidthFormat = if (updateType == UpdateType.OPTIONAL) {
                MessageType.FIFTY_FIFTY
            } else {
                MessageType.ONLY_POSITIVE
            },
            negativeButton = getString(R.string.update_negative_button),
            positiveButton = getString(R.string.update_retry_button)
        )
    }

    /**
     * Not cancelable and without buttons, so the user cannot leave while the download runs.
     */
    private fun showDownloadInProgress(progress: Float) = updateState {
        InAppUpdateDialogViewState(
            isCancelable = false,
            title = getString(R.string.update_download_title),
            message = getString(R.string.update_download_in_progress_body),
            displayProgress = true,
            progress = progress,
            displayButtons = false,
            negativeButton = "",
            positiveButton = ""
        )
    }

    /**
     * Only the install button is shown, and the dialog cannot be cancelled even for optional
     * updates.
     */
    private fun showDownloadSuccessful() = updateState {
        InAppUpdateDialogViewState(
            isCancelable = false,
            title = getString(R.string.update_download_title),
            message = getString(R.string.update_download_successful_body),
            displayProgress = false,
            displayButtons = true,
            buttonsWidthFormat = MessageType.ONLY_POSITIVE,
            negativeButton = "",
            positiveButton = getString(R.string.update_positive_button)
        )
    }

    private fun showProposition() = updateState {
        InAppUpdateDialogViewState(
            isCancelable = updateType == UpdateType.OPTIONAL,
            title = getString(R.string.update_proposition_title),
            message = getString(R.string.update_proposition_body),
            displayProgress = false,
            displayButtons = true,
            buttonsWidthFormat = if (updateType == UpdateType.OPTIONAL) {
                MessageType.FIFTY_FIFTY
            } else {
                MessageType.ONLY_POSITIVE
            },
            negativeButton = getString(R.string.update_negative_button),
            positiveButton = getString(R.string.update_positive_button)
        )
    }

    /**
     * The state lives in UpdateManager, so it outlives this ViewModel; the setter reports a popup
     * only when the new value is not equal to the stored one, so equal writes are not reported
     * again.
     */
    private var updateState: UpdateState
        get() = updateManager.updateState
        set(value) {
            if (updateManager.updateState != value) {
                analyticsManager.trackPopupShown(value, updateType)
            }
            updateManager.updateState = value
        }

    private fun startDownload() {
        if (isEnqueuing) return
        isEnqueuing = true
        Single.fromCallable { downloadManager.enqueueDownload(updateUrl) }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            // Also on dispose at destroy, so a recreated dialog can retry.
            .doFinally { isEnqueuing = false }
            .subscribe({ downloadId ->
                updateState = UpdateState.DownloadInProgress(downloadId)
                // Polling starts only after the enqueue has returned an id and the state has
                // already been set to DownloadInProgress.
                observeDownloadStatus(downloadId)
            }, {
                // The stored state is left as it was, so the next onRetry acts on the step that
                // was stored before the attempt.
                showDownloadFailed()
            })
            .addToDestroyDisposables()
    }

    // region lifecycle

    override fun onCreate() {
        super.onCreate()
        // The view is rebuilt from the stored step; for DownloadInProgress no view is set here,
        // and the first poll, which fires at once, draws it.
        when (val currentState = updateState) {
            UpdateState.Proposition -> {
                showProposition()
            }
            is UpdateState.DownloadInProgress -> {
                observeDownloadStatus(currentState.downloadId)
            }
            is UpdateState.DownloadSuccessful -> {
                showDownloadSuccessful()
            }
            is UpdateState.DownloadFailed -> {
                showDownloadFailed()
            }
        }.exhaustive
    }

    fun attachActivityViewModel(activityViewModel: UpdateContainerActivityViewModel) {
        this.activityViewModel = activityViewModel
    }

    override fun onCleared() {
        // Releases the activity view model so it is not held after this ViewModel is cleared.
        activityViewModel = null
        super.onCleared()
    }

    // endregion

    fun dismiss() {
        // Only optional updates record the "later" choice and allow skipping; other types just
        // close.
        if (updateType == UpdateType.OPTIONAL) {
            analyticsManager.trackPopupCtaLater(updateState)
            updateManager.setOptionalAllowed(true)
        }
        activityViewModel?.onUpdateDialogClosed()
    }

    fun onCancel() {
        // The Idle effect is sent before the dialog is closed.
        sendEffect(UpdateInstallState.Idle)
        dismiss()
    }

    fun onRetry() {
        // The positive button's action follows the stored step: Proposition or DownloadFailed
        // start a download, a running download ignores the tap, and a finished one sends the
        // Install effect with both file URIs.
        when (val currentState = updateState) {
            UpdateState.Proposition,
            is UpdateState.DownloadFailed -> {
                analyticsManager.trackPopupCtaYes(currentState, updateType)
                startDownload()
            }
            is UpdateState.DownloadInProgress -> {}
            is UpdateState.DownloadSuccessful -> {
                analyticsManager.trackInstalledPopup(updateType)
                sendEffect(
                    UpdateInstallState.Install(
                        privateFileUri = currentState.privateFileUri,
                        publicFileUri = currentState.publicFileUri
                    )
                )
            }
        }.exhaustive
    }

    interface AssistedFactory : ViewModelAssistedFactory<InAppUpdateDialogFragmentViewModel>

    companion object {
        /**
         * The keys must match the ones read from SavedStateHandle when the ViewModel is
         * constructed.
         */
        fun createArguments(updateType: UpdateType, updateUrl: String): Bundle =
            bundleOf(
                "updateType" to updateType,
                "updateUrl" to updateUrl
            )
    }
}

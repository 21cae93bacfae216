/*
 * Holds the update dialog's button logic. It reads the update type and URL from saved-state
 * arguments written by toArgs, and forwards each user choice to the activity view model that the
 * fragment sets. Every choice first records that optional updates are allowed when the type is
 * OPTIONAL. Only onLater emits Dismiss, and onCleared drops the activity reference.
 */
package com.jaldavex.update.ui

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import com.jaldavex.architecture.FragmentBaseViewModel
import app.update.download.UpdateManager
import app.injection.factory.ViewModelAssistedFactory
import app.update.UpdateData
import app.update.UpdateType

class OutAppUpdateDialogFragmentViewModel(
    appContext: Context,
    savedStateHandle: SavedStateHandle,
    private val updateManager: UpdateManager
) : FragmentBaseViewModel<Unit, UpdateDialogEvent>(
    appContext,
    Unit,
    savedStateHandle,
) {

    /**
     * These keys must match toArgs; a missing argument throws a NullPointerException while the
     * view model is being built.
     */
    private val updateUrl: String =
        savedStateHandle.get<String>("updateUrl")!!
    private val updateType: UpdateType =
        savedStateHandle.get<UpdateType>("updateType")!!
    private var activityViewModel: UpdateContainerActivityViewModel? = null

    /**
     * Until this is called, the safe calls below skip the activity notifications without any
     * error.
     */
    fun setActivityViewModel(activityViewModel: UpdateContainerActivityViewModel) {
        this.activityViewModel = activityViewModel
    }

    fun dismissDialog() {
        markOptionalUpdate()
        activityViewModel?.onUpdateDialogClosed()
    }

    fun onLater() {
        markOptionalUpdate()
        activityViewModel?.onUpdateDialogClosed()
        sendEffect(UpdateDialogEvent.Dismiss)
    }

    /**
     * Neither dismisses the dialog nor reports it closed, so the prompt stays up while the URL
     * opens.
     */
    fun onUpdateClicked() {
        markOptionalUpdate()
        activityViewModel?.openUrl(updateUrl)
    }

    /**
     * Other update types record nothing, so the manager's flag changes only for optional updates.
     */
    private fun markOptionalUpdate() {
        if (updateType == UpdateType.OPTIONAL) updateManager.setOptionalAllowed(true)
    }

    interface OutAppUpdateDialogFragmentViewModelFactory :
        ViewModelAssistedFactory<OutAppUpdateDialogFragmentViewModel>

    override fun onCleared() {
        /**
         * Drops the reference to the activity-scoped view model, which outlives this one.
         */
        activityViewModel = null
        super.onCleared()
    }

    companion object {
        /**
         * The message data entry is not read by this view model; the other two entries feed the
         * fields above.
         */
        fun toArgs(updateData: UpdateData): Bundle =
            bundleOf(
                "updateType" to updateData.updateType,
                "updateUrl" to updateData.updateUrl,
                "ARGS_APP_MESSAGE_DATA" to updateData.messageData
            )
    }
}

/*
 * Shows an update prompt whose buttons and cancel go to a dialog-scoped view model, which is in
 * turn linked to the host activity's shared view model. onCreate injects the factories, then
 * resolves the activity view model and passes it to the dialog view model. onViewCreated wires the
 * buttons and closes the dialog when the Dismiss effect arrives. newInstance packs the update data
 * into arguments, which the view model reads back from its saved state.
 */
package com.jaldavex.update.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.jaldavex.architecture.assistedViewModel
import com.jaldavex.sdk.android.message.MessageDialog
import app.lifecycle2.bindEffectsToFragment
import com.jaldavex.architecture.extensions.exhaustive
import app.di.getAppComponent
import com.jaldavex.architecture.activityAssistedViewModel
import com.jaldavex.sdk.extension.dismissFragment
import javax.inject.Inject
import app.update.UpdateData

class OutAppUpdateDialogFragment : MessageDialog() {

    @Inject
    lateinit var viewModelFactory: OutAppUpdateDialogFragmentViewModel.OutAppUpdateDialogFragmentViewModelFactory

    @Inject
    lateinit var activityViewModelFactory: UpdateContainerActivityViewModel.Factory

    private val outAppViewModel by assistedViewModel {
        viewModelFactory.create(it)
    }

    private val activityViewModel by lazy {
        // This is lazy, so it is resolved on first use in onCreate, after injection has set
        // activityViewModelFactory; touching it earlier would hit an uninitialized lateinit.
        activityAssistedViewModel(requireActivity(), UpdateContainerActivityViewModel::class.java) { activityViewModelFactory.provide() }.value
    }

    override fun onCancel(dialog: DialogInterface) {
        // Cancelling by back press or outside tap reports the closure but emits no Dismiss effect,
        // since the dialog is already closing itself.
        outAppViewModel.dismissDialog()
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the next line, because both view model delegates call the
        // injected factories.
        getAppComponent().injectOutAppUpdateDialogFragment(this)
        outAppViewModel.setActivityViewModel(activityViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The update button opens the URL but does not dismiss the dialog.
        primaryAction = { outAppViewModel.onUpdateClicked() }
        secondaryAction = { outAppViewModel.onLater() }
        outAppViewModel.bindEffectsToFragment(this) {
            when (it) {
                UpdateDialogEvent.Dismiss -> dismissFragment()
            }.exhaustive
        }
    }

    companion object {
        fun newInstance(updateData: UpdateData): OutAppUpdateDialogFragment {
            return OutAppUpdateDialogFragment().apply {
                arguments = OutAppUpdateDialogFragmentViewModel.toArgs(updateData)
            }
        }
    }
}

/*
 * Shows an upload-confirmation screen whose animation, message and action button are driven by a
 * view model. State updates set the text and visibility, while one-shot effects play a result
 * animation segment, finish the activity or navigate. Dependencies are injected in onCreate, where
 * this screen's view model is also linked to the activity-level one. Button clicks are forwarded
 * to the view model's upload-result consumer.
 */
package com.jaldavex.documents.ui.flow.steps.uploadconfirmation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.jaldavex.architecture.assistedViewModel
import com.jaldavex.documents.R
import com.jaldavex.documents.ui.flow.DocumentsActivityViewModel
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import app.ui.binding.ActionLayoutBinding
import documents2.getDocumentsInjector as documentsComponent
import app.lifecycle2.bindEffectsToSupportFragment
import app.lifecycle2.bindStateToSupportFragment
import com.jaldavex.architecture.extensions.exhaustive
import javax.inject.Inject
import app.ui.NavigationEffect

internal class UploadConfirmationFragment : TransactionAwareActivity(R.layout.upload_confirmation) {

    @Inject
    lateinit var viewModelFactory: UploadConfirmationViewModel.Factory

    @Inject
    lateinit var activityViewModelFactory: DocumentsActivityViewModel.Factory

    private val viewModel: UploadConfirmationViewModel by assistedViewModel { viewModelFactory.create(it) }
    private val activityViewModel: DocumentsActivityViewModel by assistedViewModel { activityViewModelFactory.create(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both factories are lateinit and the view model delegates build from them, so injection
        // has to run before the view models are first used on the next line.
        documentsComponent().inject(this)
        viewModel.attachDocumentsViewModel(activityViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ActionLayoutBinding.bind(view)

        binding.animationView.apply {
            // A repeat count of -1 loops frames 7 to 27 indefinitely until an effect replaces the
            // segment.
            repeatCount = -1
            setMinAndMaxFrame(
                /* minFrame = */ 7,
                /* maxFrame = */ 27
            )
            playAnimation()
        }

        bindStateToSupportFragment(viewModel, this) { state ->
            binding.textView.setVisible(state.displayConfirmationMessage)
            binding.textView.setText(state.confirmationMessage)
            binding.actionButton.setVisible(state.displayButton)
            binding.actionButton.setText(state.buttonMessage)
        }

        bindEffectsToSupportFragment(viewModel, this) { effect ->
            when (effect) {
                is UploadConfirmationViewEffect.UploadFailure -> binding.animationView.apply {
                    // A repeat count of 0 plays the failure segment, frames 50 to 75, once and
                    // stops on its last frame.
                    repeatCount = 0
                    setMinAndMaxFrame(
                        /* minFrame = */ 50,
                        /* maxFrame = */ 75
                    )
                    playAnimation()
                }
                is UploadConfirmationViewEffect.UploadSuccess -> binding.animationView.apply {
                    // The success segment starts at frame 27, where the looping segment ends, and
                    // plays once up to frame 49.
                    repeatCount = 0
                    setMinAndMaxFrame(
                        /* minFrame = */ 27,
                        /* maxFrame = */ 49
                    )
                    playAnimation()
                }
                is UploadConfirmationViewEffect.NoNextStep -> requireActivity().finish()
                is UploadConfirmationViewEffect.Navigation -> {
                    // Navigation effects carry a nested NavigationEffect, which is resolved
                    // against this screen's nav controller.
                    handleNavigation(effect.navigationViewEffect)
                }
            }.exhaustive
        }

        binding.actionButton.setOnClickListener(::onConfirmClicked)
    }

    private fun onConfirmClicked(view: View) {
        // The clicked view is ignored, and each click pushes one Unit into the view model's
        // consumer.
        viewModel.uploadResultConsumer.accept(Unit)
    }

    private fun handleNavigation(effect: NavigationEffect) {
        when (effect) {
            is NavigationEffect.NavigateTo -> findNavController().navigate(effect.direction)
            // Dismiss pops back one destination instead of navigating to a new one.
            NavigationEffect.Dismiss -> findNavController().navigateUp()
        }.exhaustive
    }
}

/*
 * Shows a captured photo with a confirm and a cancel button, and turns the user's choice into the
 * host activity's result. Both buttons pass a SyncStatus to the view model's actionConsumer, which
 * emits an OnButtonClick effect. The effect handler sets the activity result with the photo path
 * and finishes the activity. The view model is created lazily through an injected factory, so it
 * must not be touched before onCreate has injected viewModelFactory. The init block forces its
 * creation once both this component and the host activity have reached ON_CREATE.
 */
package com.jaldavex.camera.ui.previewpicture

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.camera.binding.CameraSectionBinding
import camera.CameraComponent
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.camera.CameraColorIds
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import com.bumptech.glide.Glide
import app.lifecycle2.bindEffectsToSupportFragment
import app.lifecycle2.bindStateToSupportFragment
import com.jaldavex.architecture.extensions.exhaustive
import app.sync.SyncStatus
import app.ids.ThemeAwareViewModel as ThemedViewModel

class PreviewPictureFragment : TransactionAwareActivity(CameraColorIds.colorIdThird) {

    // Activity-scoped view models are stored in the activity, the others in this fragment.
    private val viewModel: PreviewPictureViewModel by lazy {
        // The view model's scope is decided by its type. If it is an ActivityBaseViewModel, its
        // store and lifecycle owner become the host activity.
        val assignableFrom = ActivityBaseViewModel::class.java.isAssignableFrom(PreviewPictureViewModel::class.java)
        var storeOwner: ViewModelStoreOwner = this
        var lifecycleOwner: LifecycleOwner = this
        if (assignableFrom) {
            val hostActivity = requireActivity()
            storeOwner = hostActivity
            lifecycleOwner = hostActivity
        }
        // These arguments seed the SavedStateHandle, which is where the view model reads its keys.
        // Activity-scoped models read the launching intent's extras, and the others read this
        // component's arguments.
        val defaultArgs = if (assignableFrom) requireActivity().intent.extras else arguments
        val factory = object : AbstractSavedStateViewModelFactory(this@PreviewPictureFragment, defaultArgs) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                viewModelFactory.create(handle) as T
        }
        // The provider returns the instance already in the owner's store if there is one, so the
        // factory runs only on first creation.
        val model: ViewModel = ViewModelProvider(storeOwner, factory).get(PreviewPictureViewModel::class.java)
            ?: throw IllegalStateException("The ViewModel cannot be provided: ${PreviewPictureViewModel::class.java}")
        if (model is ThemedViewModel) {
            model.setTheme(requireActivity().theme)
        }
        if (model is LifecycleObserver) {
            if (assignableFrom) {
                lifecycleOwner.lifecycle.addObserver(model)
            } else {
                // Fragment-scoped models observe each view lifecycle in turn, so a recreated view
                // registers the model again on its new owner.
                viewLifecycleOwnerLiveData.observe(this, Observer { owner -> owner.lifecycle.addObserver(model) })
            }
        }
        model as PreviewPictureViewModel
    }

    init {
        // Creates the view model once the host activity has been created.
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // ON_CREATE is dispatched after onCreate returns, so by then viewModelFactory has
                // already been injected and the lazy block can run.
                if (Lifecycle.Event.ON_CREATE == event) {
                    lifecycle.removeObserver(this)
                    val hostActivity = requireActivity()
                    hostActivity.lifecycle.addObserver(object : LifecycleEventObserver {
                        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                            if (Lifecycle.Event.ON_CREATE == event) {
                                hostActivity.lifecycle.removeObserver(this)
                                // Touching the lazy property here creates the view model and
                                // registers its observers.
                                viewModel
                            }
                        }
                    })
                }
            }
        })
    }

    /**
     * Filled by CameraComponent in onCreate. Reading viewModel earlier throws because this
     * property is not yet initialised.
     */
    lateinit var viewModelFactory: PreviewPictureViewModel.ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CameraComponent.create(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = CameraSectionBinding.bind(view)
        // The label is computed once in the view model's init, so it does not change while the
        // screen is shown.
        bindStateToSupportFragment(viewModel, this) { state ->
            binding.confirmButton.setText(state.doneButtonLabel)
        }
        bindEffectsToSupportFragment(viewModel, this) { effect ->
            when (effect) {
                is PreviewPictureEffect.OnButtonClick -> {
                    // The result code is the SyncStatus value of the button that was pressed, and
                    // the path is put under FILE_PATH_RESULT.
                    requireActivity().setResult(effect.previewResultCode, Intent().putExtra(FILE_PATH_RESULT, effect.path))
                    requireActivity().finish()
                }
            }.exhaustive
        }
        binding.cancelButton.setOnClickListener { onRetryClicked(it) }
        binding.confirmButton.setOnClickListener { onDoneClicked(it) }
        // getPhotoPath returns an empty string when no path was saved.
        Glide.with(this)
            .load(viewModel.getPhotoPath())
            .into(binding.logoImage)
    }

    private fun onRetryClicked(view: View) {
        viewModel.actionConsumer.accept(SyncStatus.RETRY)
    }

    private fun onDoneClicked(view: View) {
        viewModel.actionConsumer.accept(SyncStatus.DONE)
    }

    companion object {
        const val FILE_PATH_RESULT = "ReturnFilePath"
    }
}

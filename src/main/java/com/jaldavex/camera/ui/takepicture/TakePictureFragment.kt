/*
 * Shows a live back-camera preview under a title and description from the view model, and saves a
 * photo to a new temporary file when the button is tapped. On each resume the CameraX provider is
 * fetched asynchronously, and the preview and capture use cases are rebound to this fragment's
 * lifecycle. A saved photo's path goes to the view model, which emits a GoToPreview effect. The
 * effect binding in onViewCreated turns that effect into navigation to the preview screen, passing
 * the path, the upload data and the back-side flag as arguments. The view model is created lazily,
 * but the init observer forces its creation once the host activity is created.
 */
package com.jaldavex.camera.ui.takepicture

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.savedstate.SavedStateRegistryOwner
import app.camera2.CameraHelper
import com.jaldavex.architecture.ActivityBaseViewModel
import app.injection.factory.ViewModelFactoryOwner as ViewModelFactoryComponent
import com.jaldavex.camera.R
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import com.jakewharton.rxbinding3.view.clicks
import app.lifecycle2.bindEffectsToSupportFragment
import app.lifecycle2.bindStateToSupportFragment
import com.jaldavex.architecture.extensions.exhaustive
import app.format.FileUtils
import app.ui2.VibrationHelper
import logging.DebugLog
import app.ids.ThemeAwareViewModel as ThemeAware
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class TakePictureFragment :
    TransactionAwareActivity(R.layout.fragment_take_picture) {

    /**
     * Set by bindUseCases and null until the camera is first bound, so takePhoto does nothing
     * before then.
     */
    private var imageCapture: ImageCapture? = null

    private var cameraExecutor: ExecutorService? = null

    /**
     * Handle returned by bindToLifecycle, replaced on every rebind.
     */
    private var camera: Camera? = null

    /**
     * The scope decides the owner: an activity-scoped model shares the activity's store and saved
     * state and takes the intent extras as defaults, while any other model uses this fragment and
     * its arguments.
     */
    private val viewModel: TakePictureViewModel by lazy {
        // Activity-scoped view models are owned by the host activity, the others by this fragment
        val isActivityViewModel =
            ActivityBaseViewModel::class.java.isAssignableFrom(TakePictureViewModel::class.java)
        var savedStateRegistryOwner: SavedStateRegistryOwner = this
        var viewModelStoreOwner: ViewModelStoreOwner = this
        if (isActivityViewModel) {
            val activity = requireActivity()
            savedStateRegistryOwner = activity
            viewModelStoreOwner = activity
        }
        val defaultArgs = if (isActivityViewModel) requireActivity().intent.extras else arguments
        // The application must implement ViewModelFactoryComponent, or this cast throws
        // ClassCastException.
        val factory = (requireActivity().application as ViewModelFactoryComponent)
            .viewModelFactory
            .create(savedStateRegistryOwner, defaultArgs)
        val model: ViewModel = ViewModelProvider(viewModelStoreOwner, factory)
            .get(TakePictureViewModel::class.java)
            ?: throw IllegalStateException(
                "The ViewModel cannot be provided: " + TakePictureViewModel::class.java
            )
        if (model is ThemeAware) {
            model.setTheme(requireActivity().theme)
        }
        if (model is LifecycleObserver) {
            if (isActivityViewModel) {
                savedStateRegistryOwner.lifecycle.addObserver(model)
            } else {
                // Registers the model with each new view lifecycle owner, so a recreated view gets
                // its own registration and the model follows the view's lifecycle rather than the
                // fragment's.
                viewLifecycleOwnerLiveData.observe(this) { owner ->
                    owner.lifecycle.addObserver(model)
                }
            }
        }
        model as TakePictureViewModel
    }

    private var cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

    init {
        // Forces creation of the lazy view model once both this fragment and its host activity
        // have reached CREATED; each observer removes itself on its first ON_CREATE, so this runs
        // once per instance.
        lifecycle.addObserver(
            object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            lifecycle.removeObserver(this)
                            requireActivity().apply {
                                // An observer added to an activity that is already created gets
                                // ON_CREATE replayed at once, so this also works when the activity
                                // was created before the fragment.
                                lifecycle.addObserver(
                                    object : LifecycleEventObserver {
                                        override fun onStateChanged(
                                            source: LifecycleOwner,
                                            event: Lifecycle.Event
                                        ) {
                                            when (event) {
                                                Lifecycle.Event.ON_CREATE -> {
                                                    this@apply.lifecycle.removeObserver(this)
                                                    // Reading the property runs the lazy initializer,
                                                    // which calls requireActivity and so has to wait
                                                    // until the fragment is attached.
                                                    viewModel
                                                }
                                                else -> {
                                                    Unit
                                                }
                                            }
                                        }
                                    }
                                )
                            }
                        }
                        else -> {
                            Unit
                        }
                    }
                }
            }
        )
    }

    override fun onPause() {
        super.onPause()
        // Shuts down the executor created in onViewCreated; the bound use cases follow the
        // lifecycle passed to bindToLifecycle.
        cameraExecutor?.shutdown()
    }

    override fun onResume() {
        super.onResume()
        // Rebinding on every resume picks up the current display rotation; bindUseCases unbinds
        // first, so repeated calls replace the use cases rather than add to them.
        startCamera()
    }

    private fun startCamera() {
        // getInstance returns a future; the listener runs on the main thread after it completes,
        // so get() returns without waiting and view lookups are allowed there.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener(
            {
                val cameraProvider = cameraProviderFuture.get()
                // Back lens only, the same choice as the initial DEFAULT_BACK_CAMERA value.
                cameraSelector = CameraSelector.Builder()
                    .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                    .build()
                bindUseCases(cameraProvider)
            },
            ContextCompat.getMainExecutor(requireContext()),
        )
    }

    private fun bindUseCases(cameraProvider: ProcessCameraProvider) {
        val previewView = requireView().findViewById<PreviewView>(R.id.take_picture_preview)
        // The preview's target aspect ratio and the capture's target resolution are both derived
        // from this one ratio chosen for the preview view.
        val aspectRatio = CameraHelper.chooseAspectRatio(previewView)
        // Both use cases take the current display rotation, so the preview and the saved image
        // share one orientation.
        val rotation = previewView.display.rotation
        val preview = Preview.Builder()
            .setTargetAspectRatio(aspectRatio)
            .setTargetRotation(rotation)
            .build()
        val imageCapture = ImageCapture.Builder()
            .setTargetRotation(rotation)
            .setTargetResolution(CameraHelper.getPreviewSize(aspectRatio))
            .build()
        this.imageCapture = imageCapture
        try {
            // Clears any earlier binding, so each resume starts from this fresh pair of use cases.
            cameraProvider.unbindAll()
            this.camera = cameraProvider.bindToLifecycle(
                this,
                this.cameraSelector,
                preview,
                imageCapture,
            )
            // The surface provider is attached after binding; frames reach the PreviewView while
            // the lifecycle is started.
            preview.setSurfaceProvider(
                requireView().findViewById<PreviewView>(R.id.take_picture_preview).surfaceProvider
            )
        } catch (exc: Exception) {
            // Any binding failure, such as no camera matching the back-lens selector, closes the
            // whole host activity.
            DebugLog.error("Use case binding failed : ${exc.message} ")
            requireActivity().finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cameraExecutor = Executors.newSingleThreadExecutor()
        // Each new state rewrites the title and description text views.
        viewModel.bindStateToSupportFragment(
            this,
            { currentState ->
                requireView().findViewById<TextView>(R.id.take_picture_title).text = currentState.title
                requireView().findViewById<TextView>(R.id.take_picture_description).text = currentState.description
            },
        )
        // Ending the when with exhaustive makes it an expression over the sealed class, so a new
        // effect subtype will not compile until it has a branch here.
        viewModel.bindEffectsToSupportFragment(
            this,
            { currentEffect ->
                when (currentEffect) {
                    is TakePictureEffect.GoToPreview -> {
                        // The effect's three fields become the navigation arguments for the
                        // preview destination.
                        findNavController().navigate(
                            TakePictureFragmentDirections
                                .actionTakePictureToPreviewPicture()
                                .also {
                                    it.setPhotoPath(currentEffect.pathPhoto)
                                    it.setDocumentUploadData(currentEffect.documentUploadData)
                                    it.setCaptureBack(currentEffect.captureBack)
                                }
                        )
                    }
                }.exhaustive
            }
        )
        // Each tap on the button starts a capture; the subscription passes through
        // bindToLifecycle, and its disposable is discarded.
        requireView().findViewById<View>(R.id.take_picture_button).clicks()
            .compose(bindToLifecycle())
            .subscribe {
                takePhoto()
            }.discardDisposable()
    }

    private fun takePhoto() {
        // Returns without capturing while no camera has been bound.
        imageCapture?.let { imageCapture ->
            val photoFile = FileUtils.createTempImageFile(requireContext())
            // CameraX writes the captured image directly into the temporary file created just
            // above.
            val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
            // The light vibration fires at the start of every capture, including one that later
            // fails.
            VibrationHelper.vibrate(requireContext(), VibrationHelper.VibrationStrength.LIGHT)
            // Callbacks run on the main executor, so the view model call and the navigation it
            // triggers stay on the main thread.
            imageCapture.takePicture(
                outputOptions,
                ContextCompat.getMainExecutor(requireContext()),
                object : ImageCapture.OnImageSavedCallback {
                    override fun onError(exc: ImageCaptureException) {
                        // A failure is only logged: no effect is sent, and the user stays on this
                        // screen.
                        DebugLog.error("Photo capture failed: " + exc.message)
                    }

                    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                        DebugLog.info("Photo capture succeeded: " + Uri.fromFile(photoFile))
                        // Starts the route to the preview screen through the GoToPreview effect.
                        viewModel.onPhotoCaptured(photoFile.absolutePath)
                    }
                },
            )
        }
    }
}

/*
 * Runs a back-camera preview whose frames go to the view model for IBAN recognition, and reacts to
 * the effects the view model emits. Button clicks and picked images go to the view model, which
 * answers with effects. A StartCamera effect fetches the CameraX provider asynchronously, then
 * onCameraProviderReady stores it and binds preview and analysis use cases, recording the bound
 * camera for torch control. A detected IBAN returns to the caller as RESULT_OK with EXTRA_TEXT. A
 * Retry effect opens an image chooser, whose picked URI comes back through onActivityResult.
 */
package com.jaldavex.camera.ui.ibanocr

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import app.camera2.CameraHelper
import app.lifecycle2.bindEffectsToSupportFragment
import app.lifecycle2.bindStateToSupportFragment
import com.jaldavex.architecture.extensions.exhaustive
import logging.DebugLog
import app.ui.NavigationEffect as NavigationViewEffect
import com.jaldavex.architecture.viewModel
import com.jaldavex.camera.R
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class IbanOcrFragment : TransactionAwareActivity(R.layout.fragment_iban_ocr) {

    private val viewModel: IbanOcrViewModel by viewModel()

    /**
     * Stays null until the provider future completes, so earlier bind attempts do nothing and
     * leave camera null.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    private var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    /**
     * Holds the result of the last bind; before any bind, torch clicks send a null torch state and
     * enableTorch is skipped.
     */
    private var camera: Camera? = null

    /**
     * Both use cases share one aspect ratio and rotation so analysed frames line up with what the
     * preview shows; analysis runs on the given executor, off the main thread.
     */
    private fun bindCameraUseCases(
        executor: Executor
    ) {
        val preview: Preview
        val imageAnalyzer: ImageAnalysis

        requireView().findViewById<PreviewView>(R.id.camera_preview).apply {
            val metrics = CameraHelper.chooseAspectRatio(this)
            val rotation = display.rotation
            preview = Preview.Builder()
                .setTargetAspectRatio(metrics)
                .setTargetRotation(rotation)
                .build()

            imageAnalyzer = ImageAnalysis.Builder()
                .setTargetAspectRatio(metrics)
                .setTargetRotation(rotation)
                .build()
                .also {
                    // CameraX delivers no further frame until each ImageProxy is closed, so
                    // processProxyImage is responsible for closing it.
                    it.setAnalyzer(executor) { image ->
                        viewModel.processProxyImage(image)
                    }
                }
        }

        try {
            // Clearing earlier bindings first lets a repeated StartCamera rebind without the
            // previous use cases still being attached.
            cameraProvider?.unbindAll()
            camera = cameraProvider?.bindToLifecycle(this, cameraSelector, preview, imageAnalyzer)
            preview.setSurfaceProvider(requireView().findViewById<PreviewView>(R.id.camera_preview).surfaceProvider)
        } catch (exc: Exception) {
            DebugLog.error("Use case binding failed : " + exc.message + " ")
            // Any binding failure ends the host activity rather than leaving a screen without a
            // camera.
            requireActivity().finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A single thread analyses frames one at a time; StopCamera shuts this executor down.
        val cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor()

        requireView().findViewById<ImageView>(R.id.button_capture).setOnClickListener {
            onCaptureClick()
        }
        requireView().findViewById<ImageButton>(R.id.button_torch).setOnClickListener {
            onTorchClick()
        }
        requireView().findViewById<ImageButton>(R.id.button_back).setOnClickListener {
            onBackClick()
        }

        // Each new state sets the instruction text from its ocrInfoDescription resource.
        bindStateToSupportFragment(viewModel, this) {
            requireView().findViewById<TextView>(R.id.instruction_text)
                .setText(it.ocrInfoDescription)
        }

        bindEffectsToSupportFragment(viewModel, this) {
            when (it) {
                is IbanOcrViewEffect.StopCamera -> cameraExecutor.shutdown()
                is IbanOcrViewEffect.StartCamera -> startCameraProvider(cameraExecutor)
                is IbanOcrViewEffect.Back -> requireActivity().onBackPressed()
                is IbanOcrViewEffect.ToggleTorch -> {
                    // The icon is updated from the effect even when no camera is bound and the
                    // torch call is skipped.
                    camera?.cameraControl?.enableTorch(it.isEnable)
                    requireView()
                        .findViewById<ImageButton>(R.id.button_torch)
                        .setImageResource(it.imageId)
                }
                is IbanOcrViewEffect.Navigation -> handleNavigation(it.navigationViewEffect)
                is IbanOcrViewEffect.SendIbanDetected -> {
                    val sendIntent: Intent = Intent().apply {
                        putExtra(Intent.EXTRA_TEXT, it.ibanResult)
                    }
                    // The result must be set before finish so the caller receives the IBAN.
                    requireActivity().setResult(Activity.RESULT_OK, sendIntent)
                    requireActivity().finish()
                }
                is IbanOcrViewEffect.ImageLoadFailed -> requireActivity().setResult(Activity.RESULT_CANCELED)
                is IbanOcrViewEffect.Retry -> {
                    // The chooser result returns through onActivityResult under
                    // ACTIVITY_IMAGE_PICK_REQUEST_CODE.
                    val intent = CameraHelper.createPickImageIntent()
                    activity?.startActivityFromFragment(
                        this, Intent.createChooser(
                            intent,
                            resources.getString(R.string.retry_choose_iban_description)
                        ), ACTIVITY_IMAGE_PICK_REQUEST_CODE
                    )
                }
            }.exhaustive
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks, other request codes and results without a URI are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == ACTIVITY_IMAGE_PICK_REQUEST_CODE && data != null) {
            data.data?.let { uri ->
                viewModel.processImageUri(uri)
            }
        }
    }

    private fun startCameraProvider(executor: Executor) {
        val cameraProviderFuture: ListenableFuture<ProcessCameraProvider> =
            ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main thread, which CameraX requires for bindToLifecycle. A
        // screen left before the provider came has no view to bind the camera to.
        cameraProviderFuture.addListener(
            { if (view != null) onCameraProviderReady(cameraProviderFuture, executor) },
            ContextCompat.getMainExecutor(requireContext())
        )
    }

    private fun onCameraProviderReady(
        cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
        executor: Executor
    ) {
        cameraProvider?.unbindAll()
        // The listener only runs once the future is complete, so get() returns without waiting, or
        // throws if obtaining the provider failed.
        cameraProvider = cameraProviderFuture.get()
        // Requiring the back lens keeps the selector equivalent to the DEFAULT_BACK_CAMERA initial
        // value.
        cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()
        bindCameraUseCases(executor)
    }

    private fun onCaptureClick() {
        // The capture button goes to the view model's retry handling instead of taking a picture
        // here.
        viewModel.onRetryClicked()
    }

    private fun onTorchClick() {
        // Passes the camera's torch-state LiveData so the view model can choose the next torch
        // state.
        viewModel.onTorchStateChanged(camera?.cameraInfo?.torchState)
    }

    private fun onBackClick() {
        viewModel.onBackClicked()
    }

    private fun handleNavigation(navigation: NavigationViewEffect) {
        when (navigation) {
            is NavigationViewEffect.NavigateTo -> findNavController().navigate(navigation.direction)
            // Dismiss pops the current destination rather than navigating to a new one.
            NavigationViewEffect.Dismiss -> findNavController().navigateUp()
        }.exhaustive
    }

    companion object {
        /**
         * Ties the chooser request to its result in onActivityResult.
         */
        private const val ACTIVITY_IMAGE_PICK_REQUEST_CODE = 67
    }
}

/*
 * Provides the base screen for the documents flow steps, turning the view model's effects into UI
 * actions and sending results back to it. Effects are bound in onViewCreated. They start
 * document-provider, camera or validation activities, open a camera/gallery bottom sheet, or
 * navigate. Results come back through onActivityResult: request code 10 is for provider intents
 * and 12 is for the camera and validation screens. The camera permission comes back on request
 * code 0. The bottomSheet field holds the sheet currently shown, and every path that dismisses the
 * sheet also clears the field.
 */
package com.jaldavex.documents.ui.flow.steps

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.jaldavex.camera.CameraActivity
import com.jaldavex.camera.domain.DocumentUploadData
import com.jaldavex.documents.domain.DocumentBottomSheetButtonModel
import com.jaldavex.documents.ui.flow.SelectionStatus as DocumentsFlowEffect
import com.jaldavex.documents.ui.validationdialog.DocumentValidationDialogActivity
import com.jaldavex.documents.widget.selector.DocumentBottomSheet
import com.jaldavex.documents.widget.selector.DocumentSelectionListener
import com.jaldavex.sdk.extension.dismissFragment
import com.jaldavex.sdk.extension.showFromFragment
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import app.lifecycle2.bindEffectsToSupportFragment
import com.jaldavex.architecture.extensions.exhaustive
import app.ui.NavigationEffect
import app.format.PermissionUtils
import app.res2.DefaultValues
import app.res2.DocumentIcons
import app.identity.verification.ImageSource
import app.identity.verification.PhotoSource

/**
 * Base behavior shared by the steps of the documents flow.
 *
 * @param S the state type handled by the step's view model.
 */
abstract class DocumentsFlowStepFragment<S : Any> : TransactionAwareActivity, DocumentSelectionListener {

    constructor() : super()

    constructor(@LayoutRes layoutRes: Int) : super(layoutRes)

    /**
     * Supplied by each concrete step; its effect stream drives everything in onViewCreated, and it
     * receives every activity, permission and sheet result.
     */
    protected abstract val viewModel: DocumentsFlowStepsBaseViewModel<S>

    /**
     * Sent back as ImageSource.GALLERY through onButtonSelected when the user taps it in the sheet
     * built for the Close effect.
     */
    private val galleryButtonModel = DocumentBottomSheetButtonModel(
        DefaultValues.galleryButtonLabel,
        DocumentIcons.gallery,
        ImageSource.GALLERY
    )

    private val cameraButtonModel = DocumentBottomSheetButtonModel(
        DefaultValues.cameraButtonLabel,
        DocumentIcons.camera,
        ImageSource.CAMERA
    )

    /**
     * Holds only the sheet currently displayed, so a later Close effect, a button choice or view
     * destruction can dismiss it.
     */
    private var bottomSheet: DocumentBottomSheet? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Effect handling is bound to this screen's lifecycle, so each effect is handled while the
        // view exists.
        viewModel.bindEffectsToSupportFragment(this) { effect ->
            when (effect) {
                is DocumentsFlowEffect.Navigation -> handleNavigation(effect.navigationViewEffect)
                is DocumentsFlowEffect.DisplayDocumentProvider -> {
                    when (effect.uploadAction) {
                        PhotoSource.CAMERA -> {
                            // When the effect asks for a check, the provider starts at once only
                            // if requestFragmentPermissions returns true. Otherwise the answer
                            // arrives in onRequestPermissionsResult under code 0, which asks the
                            // view model to emit the provider effect again.
                            if (effect.checkPermissions) {
                                if (PermissionUtils.requestFragmentPermissions(
                                        this,
                                        0,
                                        Manifest.permission.CAMERA
                                    )
                                ) {
                                    startIntentActivity(effect.intent)
                                } else {
                                    null
                                }
                            } else {
                                startIntentActivity(effect.intent)
                            }
                        }
                        // The gallery path never checks the camera permission.
                        PhotoSource.GALLERY -> startIntentActivity(effect.intent)
                    }.exhaustive
                }
                is DocumentsFlowEffect.OpenPreview -> {
                    // Reopens the camera screen on an existing photo path; its result returns
                    // under code 12 like a fresh capture.
                    startCameraForFile(
                        effect.photoPath,
                        effect.documentUploadData,
                        effect.captureBack
                    )
                }
                is DocumentsFlowEffect.OpenCamera -> {
                    startCamera(
                        effect.documentUploadData,
                        effect.captureBack
                    )
                }
                is DocumentsFlowEffect.DisplayValidationDialog -> {
                    // Code 12 is shared with the camera, so the dialog's result goes through the
                    // same ReturnFilePath handling in onActivityResult.
                    startActivityForResult(
                        DocumentValidationDialogActivity.newIntent(
                            requireContext(),
                            effect.fileToUpload,
                            effect.documentType,
                            effect.documentUpload.getNextSide(),
                            effect.documentUpload.isRectoMissing()
                        ),
                        12
                    )
                }
                is DocumentsFlowEffect.Close -> {
                    // Any sheet already shown is dismissed first, so at most one sheet is tracked.
                    // The camera button is listed before the gallery button.
                    bottomSheet?.dismiss()
                    bottomSheet = DocumentBottomSheet.create(
                        DefaultValues.documentBottomSheetTitle,
                        listOf(cameraButtonModel, galleryButtonModel)
                    )
                    bottomSheet?.showFromFragment(this, "DocumentBottomSheetDialog")
                }
            }.exhaustive
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Provider results are forwarded only on RESULT_OK; a cancelled or failed pick is
            // dropped silently.
            10 -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.onDocumentProviderResult(data)
                }
            }
            // Both the camera and the validation dialog answer here. Without extras or a
            // ReturnFilePath string, nothing is forwarded.
            12 -> {
                val extras = data?.extras
                if (extras != null) {
                    val photoPath = extras.getString("ReturnFilePath")
                    photoPath?.let {
                        // Result code 1 reports a chosen file and 2 a received path; any other
                        // code, including RESULT_OK, is ignored.
                        when (resultCode) {
                            1 -> {
                                viewModel.onFileChosen(photoPath)
                            }
                            2 -> {
                                viewModel.onFilePathReceived(photoPath)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)

        // Any DocumentBottomSheet attached as a child reports its button choices and dismissal to
        // this screen.
        if (childFragment is DocumentBottomSheet) {
            childFragment.selectionListener = this
        }
    }

    /**
     * The sheet is removed and forgotten before the view goes away, so no sheet outlives this
     * screen's view.
     */
    override fun onDestroyView() {
        bottomSheet?.dismissFragment()
        bottomSheet = null
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            0 -> {
                // Only the camera request (code 0) is handled; if any permission is refused,
                // nothing happens.
                if (PermissionUtils.allGranted(grantResults)) {
                    viewModel.displayDocumentProvider()
                }
            }
        }
    }

    /**
     * The sheet is closed and cleared before the choice is forwarded to the view model.
     */
    override fun onButtonSelected(action: ImageSource) {
        bottomSheet?.dismissFragment()
        bottomSheet = null
        viewModel.onUploadActionSelected(action)
    }

    /**
     * Closing the sheet without choosing is treated as a back press by the view model.
     */
    override fun onDismissed() {
        bottomSheet = null
        viewModel.onBackPressed()
    }

    private fun handleNavigation(navigationEffect: NavigationEffect) {
        when (navigationEffect) {
            is NavigationEffect.NavigateTo -> findNavController().navigate(navigationEffect.direction)
            is NavigationEffect.Dismiss -> findNavController().navigateUp()
        }.exhaustive
    }

    /**
     * A null intent starts nothing.
     */
    private fun startIntentActivity(intent: Intent?) {
        intent?.let { startActivityForResult(it, 10) }
    }

    private fun startCameraForFile(
        photoPath: String,
        documentUploadData: DocumentUploadData,
        captureBack: Boolean
    ) {
        startActivityForResult(
            CameraActivity.createDocumentIntent(
                requireContext(),
                photoPath,
                documentUploadData,
                captureBack
            ),
            12
        )
    }

    /**
     * Unlike startCameraForFile, no existing photo path is passed, so the camera captures a new
     * image.
     */
    private fun startCamera(documentUploadData: DocumentUploadData, captureBack: Boolean) {
        startActivityForResult(
            CameraActivity.createDocumentCaptureIntent(
                requireActivity(),
                documentUploadData,
                captureBack
            ),
            12
        )
    }
}

/*
 * Shows a list of identity document types to pick from and lets the user send a picture of the
 * chosen one from the gallery or camera. The list items are tagged with their
 * `DocumentUploadType`, and `selectedType` is the only record of the current choice: clicks update
 * it, and `findSelectedItemView` uses it to find the matching item again. The gallery and camera
 * buttons and the bottom-sheet choice all go through `launchSource`, which passes the selected
 * type and its item's title to the inherited `openDocumentProvider`.
 */
package com.jaldavex.documents.ui.identity

import tracking.documents.DocumentUploadTracker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.jaldavex.documents.R
import com.jaldavex.documents.domain.DocumentType
import com.jaldavex.documents.domain.DocumentUploadType
import com.jaldavex.documents.ui.home.tiles.DocumentListLayout
import com.jaldavex.documents.widget.selector.DocumentBottomSheet
import com.jaldavex.documents.widget.selector.DocumentSelectionListener
import com.jaldavex.sdk.extension.getDrawableCompat
import com.jaldavex.sdk.layout.ActionLayout
import com.jaldavex.toolbar.JaldavexToolbar
import app.documents.picture.DocumentPictureActivity
import app.identity.verification.ImageSource
import documents2.getDocumentsInjector
import documents3.DocumentUploadView as DocumentIdentityItemView
import javax.inject.Inject

internal class DocumentsIdentityActivity : DocumentPictureActivity(), DocumentSelectionListener {

    /**
     * Starts as `IDENTITY_CARD`. If `uploadTypes` has no such entry, no item is tagged with it, so
     * `launchSource` does nothing until the user taps an item.
     */
    private var selectedType = DocumentUploadType.IDENTITY_CARD

    @Inject
    lateinit var analyticsManager: DocumentUploadTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getDocumentsInjector().inject(this)
        setContentView(R.layout.activity_my_documents)
        setupDocumentList()
        setupActionLayout()
    }

    private fun setupDocumentList() {
        val documentLayout = findViewById<DocumentListLayout>(R.id.viewDocumentList)
        documentLayout.hasSeparator = true
        // Builds one item per entry of the inherited `regulationBehavior.uploadTypes`. Only the
        // item whose type equals `selectedType` starts out selected.
        documentLayout.setViews(regulationBehavior.uploadTypes.map { type ->
            DocumentIdentityItemView(documentLayout.context).apply {
                // The tag is what `findSelectedItemView` searches for, so it must stay equal to
                // the item's type.
                tag = type
                setDocumentType(type, type == selectedType)
                setBackgroundResource(R.drawable.btn_standard_layout_transparent)
                setOnClickListener { v ->
                    if (type != selectedType) {
                        selectItem(
                            v as DocumentIdentityItemView, type
                        )
                    }
                }
            }
        })
    }

    private fun setupActionLayout() {
        findViewById<ActionLayout>(R.id.layout_upload_actions).apply {
            negativeTextStr = context.getString(R.string.common_gallery)
            positiveTextStr = context.getString(R.string.common_camera)
            negativeIcon = context.getDrawableCompat(R.drawable.ic_picture)
            positiveIcon = context.getDrawableCompat(R.drawable.ic_photo_camera_black_24dp)
            onNegativeClickListener = View.OnClickListener(::onGalleryClicked)
            onPositiveClickListener = View.OnClickListener(::onCameraClicked)
        }
    }

    private fun onGalleryClicked(view: View) = launchSource(UploadAction.GALLERY)
    private fun onCameraClicked(view: View) = openCamera()

    /**
     * Sends nothing when no item view carries `selectedType` as its tag. Otherwise the request
     * uses the item's displayed title.
     */
    private fun launchSource(uploadAction: UploadAction) {
        findSelectedItemView()?.let {
            openDocumentProvider(
                DocumentType(selectedType, it.getTitle()),
                uploadAction
            )
        }
    }

    private fun openCamera() = launchSource(UploadAction.CAMERA)

    private fun findSelectedItemView() =
        findViewById<DocumentListLayout>(R.id.viewDocumentList).findViewWithTag<DocumentIdentityItemView?>(
            selectedType
        )

    /**
     * The old item is deselected before `selectedType` changes. If the order were swapped, the tag
     * lookup would find the new item and the old one would stay highlighted.
     */
    private fun selectItem(documentView: DocumentIdentityItemView, type: DocumentUploadType) {
        findSelectedItemView()?.isSelected = false
        documentView.isSelected = true
        selectedType = type
    }

    override fun clearValidationFiles() {
        super.clearValidationFiles()
        // Once the inherited clean-up has run, the screen closes and reports `RESULT_OK` to its
        // caller.
        setResult(RESULT_OK)
        finish()
    }

    override fun getToolbar(): JaldavexToolbar =
        findViewById(R.id.toolbar)

    /**
     * Every `DocumentBottomSheet` attached to this activity reports its choice back through
     * `onButtonSelected`.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        (fragment as? DocumentBottomSheet)?.selectionListener = this
    }

    override fun onButtonSelected(action: ImageSource) {
        documentSelector?.dismiss()
        // Only `GALLERY` maps to the gallery. Any other `ImageSource` value opens the camera.
        launchSource(if (action == ImageSource.GALLERY) UploadAction.GALLERY else UploadAction.CAMERA)
    }

    override fun onResume() {
        super.onResume()
        analyticsManager.trackOpenScreen("MyAccount/Documents/Detail")
    }

    companion object {

        fun newIntent(context: Context, userToken: String?) =
            Intent(context, DocumentsIdentityActivity::class.java).apply {
                // The token extra is added only when it is not null.
                userToken?.let { putExtra("USER_TOKEN", userToken) }
            }
    }
}

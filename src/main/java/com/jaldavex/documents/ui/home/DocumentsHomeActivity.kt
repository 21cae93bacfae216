/*
 * Shows the documents home screen and drives it from a view model that pushes both a view state
 * and one-off effects, which onCreate binds to renderState and processEffect. Each rendered state
 * sets the loader, content and reminder visibility and rebuilds every tile from scratch. Effects
 * either navigate, show a popup or start an upload. To start an upload, the chosen document type
 * is stored and the document selector is shown. When the user picks camera or gallery in that
 * sheet, the choice is mapped to an upload action and the document provider is opened for the
 * stored type.
 */
package com.jaldavex.documents.ui.home

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import app.documents.picture.DocumentPictureActivity
import app.identity.verification.ImageSource
import app.lifecycle2.bindEffectsToActivity
import app.lifecycle2.bindStateToActivity
import com.jaldavex.architecture.extensions.exhaustive
import com.jaldavex.architecture.viewModel
import com.jaldavex.documents.R
import com.jaldavex.documents.domain.DocumentBottomSheetButtonModel
import com.jaldavex.documents.ui.home.tiles.DocumentTileModel
import com.jaldavex.documents.ui.home.tiles.DocumentTileView
import com.jaldavex.documents.widget.selector.DocumentBottomSheet
import com.jaldavex.documents.widget.selector.DocumentSelectionListener
import com.jaldavex.reminder.ReminderView
import com.jaldavex.sdk.android.message.AppMessageDialog
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.extension.showFromActivity
import com.jaldavex.toolbar.JaldavexToolbar
import documents2.getDocumentsInjector
import message.TransientAppMessage

internal class DocumentsHomeActivity : DocumentPictureActivity(), DocumentSelectionListener {

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, DocumentsHomeActivity::class.java)
        }
    }

    override fun getToolbar(): JaldavexToolbar =
        findViewById(R.id.toolbar)

    private val viewModel by viewModel<DocumentsHomeActivityViewModel>()

    /**
     * Using `exhaustive` on the when makes it an expression, so a new effect subclass without a
     * branch here fails to compile.
     */
    private fun processEffect(documentsHomeEffect : DocumentsHomeEffect) {
        when (documentsHomeEffect) {
            // GoBack does not leave the screen; it only scrolls the content back to the top.
            // Dismiss is the effect that navigates away.
            DocumentsHomeEffect.GoBack -> findViewById<ScrollView>(R.id.documents_home_scrollview).scrollTo(0,0)
            DocumentsHomeEffect.Dismiss -> documentsNavigator.goBack(this)
            is DocumentsHomeEffect.GoToStepByStep -> documentsNavigator.goToDocumentsFlow(this, documentsHomeEffect.documentsSteps, documentsHomeEffect.personalInformation)
            is DocumentsHomeEffect.GoToAddressModification -> documentsNavigator.goToPersonalInformationAddress(this, documentsHomeEffect.personalInformation)
            is DocumentsHomeEffect.UploadDocument -> {
                // Previous upload state is cleared before the new type is recorded, so a later
                // onButtonSelected uploads for this document type only.
                resetUploadState()
                documentType = documentsHomeEffect.documentType
                showDocumentSelector()
            }

            is DocumentsHomeEffect.DisplayPopup -> {
                val popup = documentsHomeEffect.popupViewEffect
                AppMessageDialog.newInstance(TransientAppMessage.build(
                    popup.title, popup.message, popup.positiveLabel, popup.negativeLabel, popup.positiveAction, popup.negativeAction
                )
                ).showFromActivity(this, "SimpleTransientDialogFragment")
            }
        }.exhaustive
    }

    private fun renderTiles(tileStates : List<DocumentTileModel>, parent: ViewGroup) {
        // Every render replaces all tiles, so repeated states never stack duplicate tile views.
        parent.removeAllViews()

        tileStates.forEach {
            val documentTileView = DocumentTileView.Factory.create(this, parent)
            documentTileView.setModel(it)
            parent.addView(documentTileView)
        }
    }

    private fun renderState(state : DocumentsHomeActivityViewState) {
        findViewById<ProgressBar>(R.id.documents_home_progressbar).setVisible(state.displayLoader)

        findViewById<ScrollView>(R.id.documents_home_scrollview).setVisible(state.displayData)

        findViewById<ReminderView>(R.id.documents_home_notification_banner).setVisible(state.displayReminder)
        // The banner is rebound only when reminder data is present. A null value keeps the old
        // binding, while visibility still follows displayReminder.
        state.reminderViewState?.let { findViewById<ReminderView>(R.id.documents_home_notification_banner).bind(it) }

        // Tile models are turned into view models here with the activity as context, then handed
        // to renderTiles.
        val tiles = state.tiles.map { it.toViewState(this) }

        val container = findViewById<LinearLayout>(R.id.documents_home_content)
        renderTiles(tiles, container)
    }

    /**
     * Only builds and stores the selector; it is shown later by showDocumentSelector. The camera
     * option is added only when the view model reports a camera, so the sheet always has gallery
     * and has camera first when present.
     */
    private fun showSelectorBottomSheet() {
        val actions = mutableListOf<DocumentBottomSheetButtonModel>()

        if (viewModel.hasCamera()) {
            actions += DocumentBottomSheetButtonModel(
                buttonText = R.string.take_photo,
                buttonDrawable = R.drawable.ic_camera, buttonAction = ImageSource.CAMERA)
        }

        actions += DocumentBottomSheetButtonModel(
            buttonText = R.string.choose_from_gallery,
            buttonDrawable = R.drawable.ic_gallery, buttonAction = ImageSource.GALLERY)


        val documentSelector = DocumentBottomSheet.create(
            R.string.bottom_sheet_title, actions)
        this.documentSelector = documentSelector
    }

    override fun onButtonSelected(action: ImageSource) {

        // With no document type stored, nothing is uploaded, but the sheet below is still
        // dismissed.
        documentType?.let {
            val doctionUploadAction = when(action) {
                ImageSource.CAMERA -> DocumentPictureActivity.UploadAction.CAMERA
                ImageSource.GALLERY -> DocumentPictureActivity.UploadAction.GALLERY
            }.exhaustive

            openDocumentProvider(it, doctionUploadAction)
        }
        this.documentSelector?.dismiss()
    }

    override fun onDismissed() {
        super.onDismissed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Documents are reloaded only for this exact request and result code pair, and only on API
        // levels above M.
        if (requestCode == 11 && resultCode == 2) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                viewModel.loadDocuments()
            }
        }
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        // Any DocumentBottomSheet attached to this activity gets this activity as its listener,
        // not only the one created in showSelectorBottomSheet.
        if (fragment is DocumentBottomSheet) {
            fragment.selectionListener = this
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the layout is set and before state and effects are bound, so
        // whatever it sets up is ready for the first render or effect.
        getDocumentsInjector().inject(this)
        setContentView(R.layout.document_home_activity)

        // The selector exists before effects are bound, so an UploadDocument effect can show it
        // straight away.
        showSelectorBottomSheet()

        viewModel.bindStateToActivity(this, this::renderState)
        viewModel.bindEffectsToActivity(this, this::processEffect)

        // Closing the banner only notifies the view model. Hiding it happens through the next
        // state's displayReminder.
        findViewById<ReminderView>(R.id.documents_home_notification_banner).onCloseClick = { viewModel.onReminderDismissed() }
    }
}

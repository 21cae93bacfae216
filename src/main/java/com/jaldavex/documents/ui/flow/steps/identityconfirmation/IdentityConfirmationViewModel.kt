/*
 * Offers the identity document types allowed by DocumentUploadOptions and records the user's pick
 * for the upload flow. Types are built with localised labels, pushed through a BehaviorRelay and
 * turned into unselected SelectionItems in the state. Selecting a type stores it with a
 * DocumentValidationModel, closes the step and rebuilds the list with that type marked. Back
 * navigation rebuilds the list with nothing marked.
 */
package com.jaldavex.documents.ui.flow.steps.identityconfirmation

import android.content.Context
import com.jaldavex.documents.domain.DocumentType
import com.jaldavex.documents.domain.DocumentUploadType
import com.jaldavex.documents.domain.DocumentValidationModel
import com.jaldavex.documents.manager.DocumentUploader
import com.jaldavex.documents.ui.flow.steps.DocumentsFlowStepsBaseViewModel
import com.jakewharton.rxrelay2.BehaviorRelay
import documents.R
import app.injection.factory.ViewModelSupplier
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import documents.DocumentUploadOptions
import tracking.documents.DocumentUploadTracker
import ui.selection.SelectionItem

class IdentityConfirmationViewModel constructor(
    appContext: Context,
    cameraManager: DocumentUploader,
    private val analyticsManager: DocumentUploadTracker,
    private val documentsRegulationBehavior: DocumentUploadOptions
) : DocumentsFlowStepsBaseViewModel<IdentityConfirmationViewState>(
    appContext,
    IdentityConfirmationViewState(),
    cameraManager,
    analyticsManager
) {

  /**
   * Keeps the latest list and replays it to subscribers; the only subscriber is set up in init.
   */
  private val documentsIdentityOptionRelay = BehaviorRelay.create<List<DocumentType>>()
  private val documentOptions: Observable<List<DocumentType>> = documentsIdentityOptionRelay

  val typeSelectedConsumer = Consumer<DocumentType> {
    onTypeSelected(it)
  }

  init {
    // Relay emissions are delivered on the caller's thread, so the accept below fills the state
    // before construction ends.
    addDisposable(documentOptions.subscribe {
      updateOptions(it)
    })

    documentsIdentityOptionRelay.accept(buildDocumentTypes())
  }

  private fun updateOptions(options: List<DocumentType>) {
    updateState {
      IdentityConfirmationViewState(
          options = options.map {
            SelectionItem(
                value = DocumentType(it.id, it.name),
                isSelected = false
            )
          }
      )
    }
  }

  private fun onTypeSelected(type: DocumentType) {
    documentType = type
    // hasTwoSides on the chosen id tells the validation model whether two sides are expected.
    documentValidationModel = DocumentValidationModel(type.id.hasTwoSides)
    close()
    updateState {
      IdentityConfirmationViewState(
          options = buildDocumentTypes().map {
            SelectionItem(
                value = DocumentType(it.id, it.name),
                isSelected = it == documentType
            )
          }
      )
    }
  }

  override fun onStart() {
    // Screen tracking is sent before the base onStart runs.
    analyticsManager.trackOpenScreen("MyAccount/Select/Id")
    super.onStart()
  }

  override fun onBackPressed() {
    super.onBackPressed()
    // Clear the current selection.
    updateState {
      IdentityConfirmationViewState(
        options = buildDocumentTypes().map {
          SelectionItem(
            value = DocumentType(it.id, it.name),
            isSelected = false
          )
        }
      )
    }
  }

  interface Factory : ViewModelSupplier<IdentityConfirmationViewModel>

  fun buildDocumentTypes(): List<DocumentType> {
    /**
     * Keeps the order of uploadTypes: if it holds PASSPORT then IDENTITY_CARD, the list shows the
     * passport label first, then the identity card label.
     */
    return documentsRegulationBehavior.uploadTypes.toList().map { id ->
      DocumentType(
          id,
          when (id) {
            DocumentUploadType.IDENTITY_CARD -> getString(R.string.identity_card_label)
            DocumentUploadType.PASSPORT -> getString(R.string.passport_label)
            DocumentUploadType.DRIVING_LICENCE -> getString(R.string.driving_licence_label)
            DocumentUploadType.RESIDENT_CARD -> getString(R.string.resident_card_label)
            DocumentUploadType.CITIZEN_CARD -> getString(R.string.citizen_card_label)
            else -> ""
          }
      )
    }
  }
}

/*
 * Enumerates, as a sealed hierarchy, the actions the documents home screen can request, so a when
 * over it can be exhaustive.
 */
package com.jaldavex.documents.ui.home

import app.identity.verification.DocumentType2 as DocumentStep
import app.ui.PopupViewEffect
import com.jaldavex.account.features.personalinformation.model.PersonalInformation
import com.jaldavex.documents.domain.DocumentType

sealed class DocumentsHomeEffect {
    object Dismiss : DocumentsHomeEffect()

    object GoBack : DocumentsHomeEffect()

    data class DisplayPopup(
        val popupViewEffect: PopupViewEffect,
    ) : DocumentsHomeEffect()

    data class GoToAddressModification(
        val personalInformation: PersonalInformation,
    ) : DocumentsHomeEffect()

    /**
     * DocumentStep is an import alias of DocumentType2, a different type from the DocumentType
     * that UploadDocument takes.
     */
    data class GoToStepByStep(
        val documentsSteps: List<DocumentStep>,
        val personalInformation: PersonalInformation? = null,
    ) : DocumentsHomeEffect()

    data class UploadDocument(
        val documentType: DocumentType,
    ) : DocumentsHomeEffect()
}

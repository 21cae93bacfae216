/*
 * Upload view model for the bank step: it passes its context, uploader and tracker with a Unit
 * value to the shared step base view model and marks its document as a bank document with a
 * localized label.
 */
package com.jaldavex.documents.ui.flow.steps.bank

import android.content.Context
import app.res2.DefaultValues
import com.jaldavex.documents.domain.DocumentType
import com.jaldavex.documents.domain.DocumentUploadType
import com.jaldavex.documents.manager.DocumentUploader
import com.jaldavex.documents.ui.flow.steps.DocumentsFlowStepsBaseViewModel
import tracking.documents.DocumentUploadTracker

class RibUploadFragmentViewModel(
    appcontext: Context,
    cameraManager: DocumentUploader,
    analyticsManager: DocumentUploadTracker,
) : DocumentsFlowStepsBaseViewModel<Unit>(
    appcontext,
    Unit,
    cameraManager,
    analyticsManager,
)  {

    /**
     * The init block runs after the base constructor, so once an instance is built, its
     * documentType is the BANK type set here.
     */
    init {
        documentType = (
            DocumentType(
                DocumentUploadType.BANK,
                getString(DefaultValues.documents_type_bank),
            )
        )
    }


}

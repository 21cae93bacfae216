/*
 * Runs one document upload and turns its outcome into screen state and one-off effects. onCreate
 * starts the upload through DocumentManager with the type and model from saved state and the
 * attached activity view model's regulation token. The result goes to onUploadResult or
 * onUploadError, which update UploadConfirmationViewState and send effects. They also store
 * documentUploadFailed and nextStep, which uploadResultConsumer reads when the button is pressed.
 * attachDocumentsViewModel must run before onCreate for the token to be sent, and before the
 * result arrives for a next step to be found.
 */
package com.jaldavex.documents.ui.flow.steps.uploadconfirmation

import android.content.Context
import androidx.navigation.ActionOnlyNavDirections
import androidx.lifecycle.SavedStateHandle
import com.jaldavex.architecture.FragmentBaseViewModel
import com.jaldavex.documents.domain.DocumentUploadModel
import com.jaldavex.documents.domain.DocumentUploadType
import com.jaldavex.documents.manager.DocumentManager
import com.jaldavex.documents.ui.flow.DocumentsActivityViewModel
import com.jaldavex.user.UserSessionManager
import app.injection.factory.ViewModelAssistedFactory
import io.reactivex.functions.Consumer
import app.ui.NavigationEffect as NavigationViewEffect
import resources.R
import timber.log.Timber
import tracking.documents.DocumentUploadTracker
import app.identity.verification.UploadResult as DocumentUploadStatus
import app.identity.verification.DocumentType2 as DocumentsFlowStep
import app.identity.verification.OcrStatus

class UploadConfirmationViewModel(
    appContext: Context,
    private val userManager: UserSessionManager,
    private val analyticsManager: DocumentUploadTracker,
    private val documentManager: DocumentManager,
    private val savedStateHandle: SavedStateHandle
) : FragmentBaseViewModel<UploadConfirmationViewState, UploadConfirmationViewEffect>(
    appContext = appContext,
    initialViewState = UploadConfirmationViewState(),
    savedStateHandle = savedStateHandle
) {

    /**
     * Read from saved state on every access; if the key is absent, the !! throws instead of
     * returning null.
     */
    private val documentUploadModel: DocumentUploadModel
        get() = savedStateHandle.get<DocumentUploadModel>("documentUploadModel")!!

    private val documentUploadType: DocumentUploadType
        get() = savedStateHandle.get<DocumentUploadType>("documentUploadType")!!

    /**
     * Set by uploadFailed so a later button press dismisses the flow instead of moving to a next
     * step.
     */
    private var documentUploadFailed: Boolean = false

    /**
     * Stays null until a successful upload finds a following step in the activity view model.
     */
    private var nextStep: DocumentsFlowStep? = null

    private var documentsViewModel: DocumentsActivityViewModel? = null

    /**
     * If no activity view model is attached yet, the upload is sent with a null regulation token.
     */
    override fun onCreate() {
        documentManager
                .uploadDocument(
                    documentType = documentUploadType,
                    documentUploadModel = documentUploadModel,
                    regulationToken = documentsViewModel?.regulationToken
                )
            .subscribe({ onUploadResult(it) }, { onUploadError(it) })
            .let { addToDestroyDisposables(it) }
    }

    init {
        // While the upload is running, both the message and the button are hidden; their texts are
        // prefilled.
        updateState {
            UploadConfirmationViewState(
                displayConfirmationMessage = false,
                confirmationMessage = R.string.documents_sending_confirmation_text,
                displayButton = false,
                buttonMessage = R.string.documents_sending_next_cta
            )
        }
    }

    fun attachDocumentsViewModel(activityViewModel: DocumentsActivityViewModel) {
        documentsViewModel = activityViewModel
    }

    /**
     * Drops the activity view model reference so this view model does not keep it after being
     * cleared.
     */
    override fun onCleared() {
        documentsViewModel = null
        super.onCleared()
    }

    /**
     * The OCR status is used only for tracking, and only on an OK result; any other status goes to
     * the failure path.
     */
    private fun onUploadResult(it: Pair<DocumentUploadStatus, OcrStatus>) {
        val (uploadResult, ocrMetaData) = it
        if (uploadResult == DocumentUploadStatus.OK) {
            analyticsManager.trackUploadResult(documentUploadType, ocrMetaData)
            documentUploadFailed = false
            // Address and bank keep their own type, and every other upload type asks for the
            // identity step. For example, BANK looks up the step after BANK.
            val regulationStepDocumentType = when (documentUploadType) {
                DocumentUploadType.ADDRESS, DocumentUploadType.BANK -> documentUploadType
                else -> DocumentUploadType.IDENTITY
            }
            nextStep = documentsViewModel?.getNextStep(regulationStepDocumentType)

            // Without a next step, show the documents sent confirmation
            if (nextStep == null && documentUploadType != DocumentUploadType.BANK) {
                sendEffect(
                    UploadConfirmationViewEffect.Navigation(
                        NavigationViewEffect.NavigateTo(
                            UploadConfirmationFragmentDirections.actionUploadConfirmationFragmentToDocumentsSentConfirmationFragment()
                        )
                    )
                )
            } else {
                // Reached when a next step exists, or when a bank upload has none. In the bank
                // case, the button shows the RIB confirmation text and pressing it sends
                // NoNextStep.
                sendEffect(UploadConfirmationViewEffect.UploadSuccess)
                updateState {
                    copy(
                        displayConfirmationMessage = true,
                        confirmationMessage = R.string.documents_sending_confirmation_text,
                        displayButton = true,
                        buttonMessage = if (nextStep != null) {
                            R.string.documents_sending_next_cta
                        } else {
                            R.string.documents_rib_confirmation_cta
                        }
                    )
                }
            }
        } else {
            uploadFailed()
        }
    }

    /**
     * Network or other errors wrap the cause with the user's login state for the log, then show
     * the same failure UI as a non-OK result.
     */
    private fun onUploadError(throwable: Throwable) {
        val exception = RuntimeException(
            "Upload document failed with log status ${userManager.isUserLogged}",
            throwable
        )
        Timber.w(exception)
        uploadFailed()
    }

    private fun uploadFailed() {
        sendEffect(UploadConfirmationViewEffect.UploadFailure)
        updateState {
            copy(
                displayConfirmationMessage = true,
                confirmationMessage = R.string.document_upload_failure,
                displayButton = true,
                buttonMessage = R.string.document_upload_button
            )
        }
        documentUploadFailed = true
    }

    /**
     * Button handler. A failed upload dismisses, a known next step navigates, and otherwise
     * NoNextStep is sent. A press before any result also gives NoNextStep, because nextStep is
     * still null.
     */
    val uploadResultConsumer = Consumer<Unit> {
        if (documentUploadFailed) {
            sendEffect(UploadConfirmationViewEffect.Navigation(NavigationViewEffect.Dismiss))
        } else {
            nextStep?.let { step ->
                val direction = when (step) {
                    // The bank's steps open their screens (by destination id, as the flow's start does); the
                    // address's steps go to the first proof of address page.
                    DocumentsFlowStep.IDENTITY -> UploadConfirmationFragmentDirections.actionUploadConfirmationFragmentToIdentityConfirmationFragment()
                    DocumentsFlowStep.BANK_ACCOUNT_IBAN -> ActionOnlyNavDirections(documents.R.id.bank_info_iban)
                    DocumentsFlowStep.BANK_ACCOUNT_RIB -> ActionOnlyNavDirections(documents.R.id.bank_info_rib)
                    else -> UploadConfirmationFragmentDirections.actionUploadConfirmationFragmentToProofAddressPage1Fragment()
                }
                sendEffect(UploadConfirmationViewEffect.Navigation(NavigationViewEffect.NavigateTo(direction)))
            } ?: run {
                sendEffect(UploadConfirmationViewEffect.NoNextStep)
            }
        }
    }

    interface Factory : ViewModelAssistedFactory<UploadConfirmationViewModel>
}

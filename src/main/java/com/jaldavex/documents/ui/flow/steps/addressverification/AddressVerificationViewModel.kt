package com.jaldavex.documents.ui.flow.steps.addressverification

import tracking.documents.DocumentUploadTracker
import android.content.Context
import com.jaldavex.account.features.personalinformation.model.PersonalInformation
import com.jaldavex.account.features.personalinformation.ui.address.AddressModificationActivityViewModel
import com.jaldavex.architecture.FragmentBaseViewModel
import com.jaldavex.documents.domain.DocumentUploadType
import com.jaldavex.documents.manager.DocumentManager
import com.jaldavex.documents.ui.flow.DocumentsActivityViewModel
import com.jaldavex.sdk.extension.firstWord
import com.jaldavex.sdk.extension.isTrue
import io.reactivex.functions.Consumer
import app.ui.PopupViewEffect
import app.res2.DefaultValues

/**
 * View model for Address Verification screen.
 *
 * @param appContext the application's context.
 * @param documentManager the document manager to use to perform the verification, when applicable.
 * @param analyticsManager the analytics manager instance used to track event views.
 */
class AddressVerificationViewModel(
    appContext: Context,
    private val documentManager: DocumentManager,
    private val analyticsManager: DocumentUploadTracker
) : FragmentBaseViewModel<AddressVerificationViewState, AddressVerificationEffect>(
    appContext,
    AddressVerificationViewState()
) {

    /** The documents flow view model, queried for the next step once the upload succeeds. */
    private var documentsActivityViewModel: DocumentsActivityViewModel? = null

    /**
     * Guards against repeated taps starting a second request; onUploadError is the only place that
     * clears it.
     */
    private var uploadInProgress = false

    /** Consumer starting the address confirmation request. */
    val uploadTrigger: Consumer<Any> = Consumer { onUploadRequested(it) }

    /** Consumer sending the order to proceed to the next step. */
    val continueTrigger: Consumer<Any> = Consumer { onContinueRequested() }

    /** Consumer opening the address modification. */
    val modifyAddressClickConsumer: Consumer<Any> = Consumer { sendEffect(AddressVerificationEffect.ModifyAddress) }

    private fun onUploadRequested(value: Any?) {
        if (!uploadInProgress) {
            uploadInProgress = true
            updateState {
                copy(
                    isConfirmButtonLoading = true
                )
            }
            // The state update above runs first, so the button is already loading before the
            // request is made.
            documentManager.requestActivationCode()
                .doOnError {
                    onUploadError(it)
                }
                .subscribe(::onUploadSuccess, ::showUploadFailure)
        }
    }

    private fun onUploadError(throwable: Throwable) {
        uploadInProgress = false
        updateState { copy(isConfirmButtonLoading = false) }
    }

    private fun onUploadSuccess() {
        analyticsManager.trackUploadSuccess()
        // When no documents flow view model is bound, this always sends DocumentMissing.
        sendEffect(
            if (documentsActivityViewModel?.getNextStep(DocumentUploadType.ADDRESS) != null) {
                AddressVerificationEffect.DocumentPresent
            } else {
                AddressVerificationEffect.DocumentMissing
            }
        )
    }

    private fun showUploadFailure(throwable: Throwable) {
        sendEffect(
            AddressVerificationEffect.DisplayPopup(
                PopupViewEffect(
                    title = getString(DefaultValues.errorPopupTitle),
                    message = getString(DefaultValues.errorPopupDescription),
                    positiveLabel = getString(DefaultValues.errorPopupButton)
                )
            )
        )
    }

    private fun onContinueRequested() {
        sendEffect(AddressVerificationEffect.ProceedToNext)
    }

    /**
     * Null name parts become empty strings, so with both names null the name is a single space.
     */
    private fun updateStateFromInformation(personalInformation: PersonalInformation) {
        updateState {
            copy(
                displayAddress = true,
                name = "${personalInformation.lastName?.toUpperCase() ?: ""} ${personalInformation
                    .firstName
                    ?.firstWord() ?: ""}",
                addressStreet = personalInformation.address?.streetAddress ?: "",
                addressAdditionalStreet = personalInformation.address?.streetAddress2 ?: "",
                displayAdditionalStreet = !personalInformation.address?.streetAddress2
                    .isNullOrEmpty(),
                addressTown = "${personalInformation.address?.postcode ?: ""} ${personalInformation
                    .address?.city ?: ""}",
                displayModifyButton = personalInformation.isAddressUpdatable.isTrue(),
                isConfirmButtonEnabled = true
            )
        }
    }

    override fun onResume() {
        analyticsManager.trackOpenScreen("MyAccount/Verification/Address")
    }

    /**
     * Binds this view model to the given personal information-related activity view model.
     *
     * @param activityViewModel the account personal information-related activity view model
     * to work with.
     */
    fun bindActivityViewModel(activityViewModel: AddressModificationActivityViewModel) {
        // Loading starts before the subscription, and every later emission overwrites the
        // displayed address.
        activityViewModel.loadPersonalInformation()
        addDisposable(
            activityViewModel.personalInformationChanges.subscribe {
                updateStateFromInformation(it)
            }
        )
    }

    /**
     * Binds this view model to the documents flow view model.
     *
     * @param activityViewModel the documents flow view model to work with.
     */
    fun bindDocumentsActivityViewModel(activityViewModel: DocumentsActivityViewModel) {
        documentsActivityViewModel = activityViewModel
    }

    /**
     * The reference is dropped so this view model no longer holds the documents flow view model
     * once cleared.
     */
    override fun onCleared() {
        documentsActivityViewModel = null
        super.onCleared()
    }
}

/*
 * Builds the view state for the proof-of-address page from personal information published by the
 * address modification activity view model. It also tracks the screen opening and emits a
 * navigation effect toward the address modification screen. init tags the step with the ADDRESS
 * upload type. The address is shown only after bindPersonalInformation has subscribed to
 * personalInformationChanges, because displayAddress becomes true only inside updateState.
 */
package com.jaldavex.documents.ui.flow.steps.proofaddress.page2

import android.content.Context
import tracking.documents.DocumentUploadTracker
import com.jaldavex.account.features.personalinformation.model.PersonalInformation
import com.jaldavex.account.features.personalinformation.ui.address.AddressModificationActivityViewModel
import com.jaldavex.documents.domain.DocumentType
import com.jaldavex.documents.domain.DocumentUploadType
import com.jaldavex.documents.manager.DocumentUploader
import com.jaldavex.documents.ui.flow.SelectionStatus as DocumentsFlowEffect
import com.jaldavex.documents.ui.flow.steps.DocumentsFlowStepsBaseViewModel
import com.jaldavex.sdk.extension.firstWord
import com.jaldavex.sdk.extension.isTrue
import documents.R
import javax.inject.Inject
import app.ui.NavigationEffect

class ProofAddressPage2ViewModel @Inject constructor(
    appContext: Context,
    cameraManager: DocumentUploader,
    private val analyticsManager: DocumentUploadTracker
) : DocumentsFlowStepsBaseViewModel<ProofAddressPage2ViewState>(
    appContext = appContext,
    initialViewState = ProofAddressPage2ViewState(),
    cameraManager = cameraManager,
    analyticsManager = analyticsManager
) {

    /**
     * Null parts become empty strings and the space separators stay in place. For example,
     * postcode "75001" with a null city gives addressTown "75001 ", and a null lastName leaves a
     * trailing space in name.
     */
    private fun updateState(personalInformation: PersonalInformation) {
        updateState {
            copy(
                displayAddress = true,
                name = "${personalInformation.firstName?.firstWord().orEmpty()} ${personalInformation.lastName.orEmpty()}",
                addressStreet = personalInformation.address?.streetAddress.orEmpty(),
                addressAdditionalStreet = personalInformation.address?.streetAddress2.orEmpty(),
                displayAdditionalStreet = !personalInformation.address?.streetAddress2.isNullOrEmpty(),
                addressTown = "${personalInformation.address?.postcode.orEmpty()} ${personalInformation.address?.city.orEmpty()}",
                displayModifyButton = personalInformation.isAddressUpdatable.isTrue()
            )
        }
    }

    init {
        documentType = (
            DocumentType(
                id = DocumentUploadType.ADDRESS,
                getString(R.string.documents_proof_of_address)
            )
        )
    }

    /**
     * The screen is tracked before the base class start logic runs.
     */
    override fun onStart() {
        analyticsManager.trackOpenScreen(
            screenName = "MyAccount/Select/Address"
        )
        super.onStart()
    }

    private var boundActivityViewModel: AddressModificationActivityViewModel? = null

    /**
     * loadPersonalInformation runs on every call, but the identity check keeps a recreated
     * fragment that passes the same activity view model from subscribing twice.
     */
    fun bindPersonalInformation(activityViewModel: AddressModificationActivityViewModel) {
        activityViewModel.loadPersonalInformation()
        if (boundActivityViewModel === activityViewModel) return
        boundActivityViewModel = activityViewModel
        // The subscription is registered with addDisposable so it is tied to this view model's
        // disposables.
        activityViewModel.personalInformationChanges.subscribe {
            updateState(it)
        }.addDisposable()
    }

    fun onModifyAddressClick() {
        val directions = ProofAddressPage2FragmentDirections.actionProofAddressPage2FragmentToAddressModificationFragment()
        // The generated directions are wrapped as a Navigation effect of the imported
        // SelectionStatus type, here aliased as DocumentsFlowEffect.
        sendEffect(DocumentsFlowEffect.Navigation(NavigationEffect.NavigateTo(directions)))
    }
}

/*
 * Drives the documents home screen: it loads the user's documents, account validations, activation
 * code status and personal information together, turns them into a list of tiles plus an optional
 * reminder banner, and writes them into the view state. Loading runs on start and on the primary
 * action. The combined result either fills the state or, on error, resets it and shows a popup.
 * Tile builders attach click callbacks that emit navigation or popup effects through sendEffect
 * instead of navigating themselves. The only mutable field is the reminder-dismissed flag, which
 * survives reloads of the same instance and keeps the banner hidden.
 */
package com.jaldavex.documents.ui.home

import app.address.mode.AddressFieldMode
import app.address.mode.DocumentAddressData
import app.address.mode.DocumentUploadData
import tracking.documents.DocumentUploadTracker
import android.content.Context
import com.jaldavex.account.features.personalinformation.model.PersonalInformation
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.documents.domain.DocumentType
import com.jaldavex.documents.domain.DocumentUploadType
import com.jaldavex.documents.domain.UserDocuments
import com.jaldavex.documents.manager.DocumentManager
import com.jaldavex.documents.manager.DocumentReminderMapper
import com.jaldavex.documents.manager.LoggedInDocuments
import com.jaldavex.sdk.extension.isTrue
import account.UserStatusLoggedIn
import account.isInactive
import app.device.features.DeviceFeatureChecker
import documents.DocumentUploadOptions
import flags.FeatureFlags
import app.format.DateFormatter
import io.reactivex.Observable
import app.logging2.logThrowable
import personalinfo.PersonalInformationManager
import app.ui.PopupViewEffect
import reminder.ReminderPreferences
import resources.R
import user.status.UserStatusRepository
import app.identity.verification.AccountValidations
import app.identity.verification.VerificationStatus as ActivationCodeStatus
import app.identity.verification.DocumentCategory
import app.identity.verification.DocumentStatus
import app.identity.verification.DocumentType2
import app.identity.verification.moveToFront
import app.identity.verification.stepsFor
import com.jaldavex.documents.ui.home.DocumentsHomeEffect as DocumentsHomeActivityViewEffect

/**
 * The base class is given a default DocumentsHomeActivityViewState as the starting state. Later
 * changes go through updateState, and one-off actions go through sendEffect. appContext and
 * hardwareCapabilities are used only during construction, so they are not kept as fields.
 */
class DocumentsHomeActivityViewModel(
    appContext: Context,
    private val analyticsManager: DocumentUploadTracker,
    private val documentManager: DocumentManager,
    private val personalInformationManager: PersonalInformationManager,
    private val userStatusManager: UserStatusRepository,
    private val documentsRegulationBehavior: DocumentUploadOptions,
    private val reminderRegulationBehavior: FeatureFlags,
    private val dateHelper: DateFormatter,
    private val reminderPreferences: ReminderPreferences,
    private val documentReminderViewStateConverter: DocumentReminderMapper,
    hardwareCapabilities: DeviceFeatureChecker,
) : ActivityBaseViewModel<DocumentsHomeActivityViewState, DocumentsHomeActivityViewEffect>(
    appContext,
    DocumentsHomeActivityViewState()
), DocumentsHomeListener {

    /**
     * Read once at construction, so the answer is fixed for the life of this view model. The
     * hasCamera() accessor returns this cached value.
     */
    private val hasCamera = hardwareCapabilities.hasFeature("android.hardware.camera")
    /**
     * Set only by onReminderDismissed and never reset here. Once true, every later loadDocuments
     * on this instance keeps displayReminder false, even when a reminder is built.
     */
    private var hasUserDismissedReminder = false

    override fun onResume() {
        // Runs on every resume, not only the first, so the screen-open event is sent each time the
        // screen comes back to the foreground.
        analyticsManager.trackOpenScreen("MyAccount/Documents")
    }

    override fun onStart() {
        // Loads on every start with forceFetch = true, so returning to the screen refetches
        // instead of showing the last result.
        loadDocuments()
    }

    override fun onPrimaryAction() {
        // Acts as a retry: it reruns the same full load used on start.
        loadDocuments()
    }

    /**
     * Hides the data and the reminder and shows the loader before subscribing. Until the combined
     * stream emits or fails, the previous tiles stay in state but are not displayed.
     */
    fun loadDocuments() {
        updateState {
            copy(
                displayLoader = true,
                displayData = false,
                displayReminder = false
            )
        }

        // combineLatest emits only after all four sources have emitted at least once. If the
        // documents source never yields a LoggedInDocuments value, or one of the Maybe sources
        // completes empty, nothing is emitted and the loader stays visible. Any exception thrown
        // inside the combiner, including a failed UserStatusLoggedIn cast, is routed to the error
        // callback.
        val disposable =
            Observable.combineLatest(
                getDocumentsObservable(forceFetch = true),
                documentManager.getAccountValidationsMaybe().toObservable(),
                documentManager.getActivationCodeStatusMaybe().toObservable(),
                personalInformationManager.fetchPersonalInformation().toObservable(),
                { documents: UserDocuments, validations: AccountValidations, activationCodeStatus: ActivationCodeStatus, personalInformation: PersonalInformation ->
                    val userStatus = userStatusManager.userStatusLoggedIn as UserStatusLoggedIn
                    // Tiles and the reminder decision are both derived from the same four values,
                    // so they always describe one consistent snapshot.
                    val tiles = buildTiles(userStatus, validations, documents, activationCodeStatus, personalInformation)
                    // Computed here only for the reminder condition. buildUploadTile computes the
                    // same list again from the same inputs.
                    val uploadableDocumentTypes = documentManager.computeUploadableDocumentTypes(validations, documents, activationCodeStatus)
                    // Pairs the tiles (first) with the reminder state, or null when no reminder
                    // should show (second). The success callback reads them in that order.
                    Pair(
                        tiles,
                        // The reminder shows while requirements are pending, or once they are met and the confirmation is still to be shown
                        if (
                            reminderRegulationBehavior.showDocumentReminderBanner &&
                            (
                                validations.accountRequirements
                                    .isNotEmpty() && (uploadableDocumentTypes.isNotEmpty() || activationCodeStatus == ActivationCodeStatus.SENT) ||
                                    validations.accountRequirements.isEmpty() && reminderPreferences.isAccountConfirmedBannerToBeShown()
                                )
                        ) {
                            // The built reminder is copied with its action hidden and clicks
                            // disabled, so the banner on this screen is informational only.
                            // Example: with requirements [BANK] and an empty uploadable list, the
                            // condition holds only if the code status is SENT. With no
                            // requirements, it holds only while the confirmed banner is still due.
                            documentReminderViewStateConverter
                                .buildDocumentsReminder(
                                    documents,
                                    validations,
                                    activationCodeStatus
                                )
                                .copy(
                                    isActionVisible = false,
                                    isClickable = false
                                )
                        } else {
                            // A null here makes the success callback hide the banner and store a
                            // null reminderViewState.
                            null
                        }
                    )
                }
            )
                .subscribe(
                    { data ->
                        updateState {
                            // The reminder shows only when one was built and the user has not
                            // dismissed this. reminderViewState is still stored either way.
                            copy(
                                displayLoader = false,
                                displayData = true,
                                displayReminder = data.second != null && !hasUserDismissedReminder,
                                reminderViewState = data.second,
                                tiles = data.first,
                            )
                        }
                    },
                    {
                        // Replaces the whole state with a fresh default one instead of copying.
                        // Any previously loaded tiles and reminderViewState are therefore dropped,
                        // not just hidden.
                        updateState {
                            DocumentsHomeActivityViewState(
                                displayLoader = false,
                                displayData = false,
                                displayReminder = false
                            )
                        }

                        // Shows a generic error popup with a single OK label. A retry comes from
                        // the primary action, which calls loadDocuments again.
                        sendEffect(
                            DocumentsHomeActivityViewEffect.DisplayPopup(
                                PopupViewEffect(
                                    title = getString(R.string.limits_error_title),
                                    message = getString(R.string.error_message_tryagain),
                                    positiveLabel = getString(R.string.ok)
                                )
                            )
                        )
                    }
                )

        // Hands the subscription to the base class. Each reload through onStart or onPrimaryAction
        // adds a new one.
        addToStopDisposables(disposable)
    }

    /**
     * Emits an informational popup only. No state changes and nothing is reloaded.
     */
    override fun onSecondaryAction() {
        sendEffect(
            DocumentsHomeActivityViewEffect.DisplayPopup(
                PopupViewEffect(
                    title = getString(R.string.documents_info_title),
                    message = getString(R.string.documents_info_message),
                    positiveLabel = getString(R.string.ok)
                )
            )
        )
    }

    /**
     * Emits a fixed error popup. The message does not depend on the current activation code status
     * or on the loaded data.
     */
    override fun onActivationCodeError() {
        sendEffect(
            DocumentsHomeActivityViewEffect.DisplayPopup(
                PopupViewEffect(
                    title = getString(R.string.documents_activation_code_error_title),
                    message = getString(R.string.documents_activation_code_error_message),
                    positiveLabel = getString(R.string.ok)
                )
            )
        )
    }

    fun hasCamera() = hasCamera

    /**
     * The flag is set before updateState runs, so the expression always yields false. For example,
     * true && !true gives false, and false stays false. The stored reminderViewState is kept.
     */
    fun onReminderDismissed() {
        hasUserDismissedReminder = true
        updateState { copy(displayReminder = displayReminder && !hasUserDismissedReminder) }
    }

    /**
     * Drops every documents state that is not LoggedInDocuments, so only logged-in results reach
     * combineLatest. The cast in map cannot fail because the filter has already checked the type.
     * forceFetch is passed through unchanged.
     */
    private fun getDocumentsObservable(forceFetch: Boolean) =
        documentManager.getDocuments(forceFetch)
            .filter { documentsState -> documentsState is LoggedInDocuments }
            .map { documentsState -> (documentsState as LoggedInDocuments).userDocuments }
            .toObservable()

    /**
     * Returns null when no document type is uploadable, so buildTiles adds no mandatory section.
     * Each item receives the full uploadable list, so the step flow started from one item covers
     * every required type.
     */
    private fun buildUploadTile(userStatus: UserStatusLoggedIn, accountValidation: AccountValidations, documents: UserDocuments, verificationStatus: ActivationCodeStatus, personalInformation: PersonalInformation): DocumentTileData? {
        val uploadableDocumentTypes = documentManager.computeUploadableDocumentTypes(accountValidation, documents, verificationStatus)
        return if (uploadableDocumentTypes.isNotEmpty()) {
            DocumentTileData.DocumentTileListData(
                title = getString(R.string.documents_mandatory_title),
                items = uploadableDocumentTypes.map { type -> buildMandatoryDocumentTile(type, userStatus, personalInformation, uploadableDocumentTypes) },
                hasSeparator = true,
                hasSeeMore = false
            )
        } else {
            null
        }
    }

    /**
     * When the activation code has been SENT, only the personal information tiles are shown.
     * Otherwise the sections are added in a fixed order: documents list, mandatory uploads, bank,
     * other. Sections whose builder returns null are skipped.
     */
    private fun buildTiles(userStatus: UserStatusLoggedIn, accountValidation: AccountValidations, documents: UserDocuments, verificationStatus: ActivationCodeStatus, personalInformation: PersonalInformation): List<DocumentTileData> {
        val data = mutableListOf<DocumentTileData>()

        if (verificationStatus == ActivationCodeStatus.SENT) {
            data.addAll(buildPersonalInformationTiles(personalInformation))
        } else {
            buildDocumentsTile(documents, verificationStatus, personalInformation)?.let {
                data += it
            }
            // Kept in a local because its presence also decides whether the bank section is
            // allowed.
            val uploadTile = buildUploadTile(userStatus, accountValidation, documents, verificationStatus, personalInformation)
            uploadTile?.let { data += it }
            // uploadTile != null is passed as allowDeclinedDocuments. The bank section can then
            // appear only if the user is inactive or there is no mandatory upload section.
            // Example: an active user with an uploadable IDENTITY type gets no bank tile.
            buildBankTile(userStatus, accountValidation, documents, uploadTile != null)?.let { data += it }
            // Shown only when no validations remain. The section is independent of the other
            // sections.
            buildOtherDocumentTile(accountValidation)?.let { data += it }
        }

        return data
    }

    /**
     * Builds three tiles in a fixed order: a sent-code text, the activation code entry, and the
     * address the code was sent to.
     */
    private fun buildPersonalInformationTiles(personalInformation: PersonalInformation): List<DocumentTileData> {
        val data = mutableListOf<DocumentTileData>()

        val title = getString(R.string.documents_activation_code_sent_title)
        val text = getString(R.string.documents_activation_code_sent_text)
        data.add(DocumentTileData.DocumentTileTextData(title, text))

        val activationCodeTitle = getString(R.string.documents_activation_code_title)
        data.add(DocumentTileData.DocumentTileActivationCodeData(activationCodeTitle))

        // When streetAddress is present, it builds "street\n[street2\n]postcode city", with any
        // missing part replaced by an empty string. For example, street "A", no street2, postcode
        // "P" and city "C" give "A\nP C". When streetAddress is null, the resource text is used
        // instead.
        val completeAddress =
            personalInformation.address?.streetAddress?.let {
                if (personalInformation.address?.streetAddress2 != null) {
                    "${personalInformation.address?.streetAddress ?: ""}\n${personalInformation.address?.streetAddress2 ?: ""}\n${personalInformation.address?.postcode ?: ""} ${personalInformation.address?.city ?: ""}"
                } else {
                    "${personalInformation.address?.streetAddress ?: ""}\n${personalInformation.address?.postcode ?: ""} ${personalInformation.address?.city ?: ""}"
                }
            } ?: getString(R.string.documents_activation_code_address_text)
        val activationCodeAddressTitle = getString(R.string.documents_activation_code_address_title)
        // Removes the %s placeholder from the resource and trims the result, so the same string
        // can serve as a static label next to completeAddress.
        val activationCodeAddressText = getString(R.string.documents_activation_code_address_text).replace("%s", "").trim()
        data.add(DocumentTileData.DocumentTileActivationCodeAddressData(activationCodeAddressTitle, activationCodeAddressText, completeAddress))

        return data
    }

    /**
     * Shown when at least one document exists or an activation code has been requested in any
     * form. With no documents and NOT_REQUESTED, the section is omitted.
     */
    private fun buildDocumentsTile(documents: UserDocuments, verificationStatus: ActivationCodeStatus, personalInformation: PersonalInformation): DocumentTileData? =
        if (
            documents.documents.isNotEmpty() ||
            verificationStatus != ActivationCodeStatus.NOT_REQUESTED
        ) {
            DocumentTileData.DocumentTileListData(
                title = getString(R.string.documents_list_title),
                items = mutableListOf<DocumentItem>().apply {
                    // One status item per existing document, in the order they come from
                    // UserDocuments, each formatted with dateHelper.
                    addAll(documents.documents.map { document -> DocumentItem.StatusItem.DocumentDefaultStatusItemData(document, dateHelper) })

                    // The activation code item is added after the documents. Its address is hidden
                    // once the status is VALIDATED.
                    if (verificationStatus != ActivationCodeStatus.NOT_REQUESTED) {
                        add(
                            DocumentItem.StatusItem.DocumentActivationCodeStatusItemData(
                                verificationStatus,
                                DocumentAddressData(
                                    type = AddressFieldMode.ADDRESS,
                                    address = personalInformation.address,
                                    displayAction = personalInformation.isAddressUpdatable.isTrue(),
                                    actionLabel = getString(R.string.documents_modify_address),
                                    actionCallback = {
                                        if (personalInformation.isAddressUpdatable.isTrue() && verificationStatus == ActivationCodeStatus.REQUESTED) {
                                            // The modify-address action shows whenever the address
                                            // is updatable. It only navigates when the status is
                                            // exactly REQUESTED; for any other status a tap does
                                            // nothing.
                                            sendEffect(DocumentsHomeActivityViewEffect.GoToAddressModification(personalInformation))
                                        }
                                    }
                                ),
                                addressVisible = verificationStatus != ActivationCodeStatus.VALIDATED
                            )
                        )
                    }
                },
                hasSeparator = true,
                hasSeeMore = true
            ) { displayTile ->
                if (!displayTile) {
                    // The tile reports through this callback whether it should still be shown. A
                    // false value sends the user back from the screen.
                    sendEffect(DocumentsHomeActivityViewEffect.GoBack)
                }
            }
        } else {
            null
        }

    /**
     * All four conditions must hold. BANK is not an account requirement but is still a remaining
     * validation. No bank document exists except declined ones, so a declined upload does not
     * block a new one. Finally, the user is inactive or no mandatory upload section exists.
     */
    private fun buildBankTile(userStatus: UserStatusLoggedIn, accountValidation: AccountValidations, documents: UserDocuments, allowDeclinedDocuments: Boolean): DocumentTileData? =
        if (
            !accountValidation.accountRequirements.contains(DocumentCategory.BANK) &&
            accountValidation.remainingValidations.contains(DocumentCategory.BANK) &&
            documents.documents.none { it.status != DocumentStatus.STATUS_DECLINED && it.documentTypeId == DocumentUploadType.BANK.id.toInt() } &&
            (
                userStatus.isInactive ||
                    allowDeclinedDocuments.not()
                )
        ) {
            // Built without personalInformation because the BANK branch of
            // buildMandatoryDocumentTile never reads it.
            DocumentTileData.DocumentTileListData(
                title = getString(R.string.documents_bank_title),
                items = listOf(
                    buildMandatoryDocumentTile(DocumentUploadType.BANK, userStatus)
                ),
                hasSeparator = true,
                hasSeeMore = false
            )
        } else {
            null
        }

    /**
     * Appears only when no validations remain. It offers an optional free-form upload.
     */
    private fun buildOtherDocumentTile(accountValidation: AccountValidations): DocumentTileData? =
        if (accountValidation.remainingValidations.isEmpty()) {
            DocumentTileData.DocumentTileListData(
                title = getString(R.string.documents_other_title),
                listOf(
                    DocumentItem.UploadItem.DocumentDefaultUploadItemData(
                        data = DocumentUploadData(
                            text = R.string.documents_other_document,
                            drawableRes = R.drawable.ic_document_other,
                            isOptional = true,
                            clickCallback = {
                                sendEffect(DocumentsHomeActivityViewEffect.UploadDocument(DocumentType(id = DocumentUploadType.OTHER, name = getString(R.string.documents_other_document))))
                            }
                        )
                    )
                ),
                hasSeparator = true,
                hasSeeMore = false
            )
        } else {
            null
        }

    /**
     * The IDENTITY and ADDRESS branches dereference personalInformation with !!, so callers
     * reaching them must pass it, as buildUploadTile does. requiredDocumentTypes defaults to
     * empty, in which case the step list would contain only what stepsFor derives from nothing.
     */
    private fun buildMandatoryDocumentTile(type: DocumentUploadType, userStatus: UserStatusLoggedIn, personalInformation: PersonalInformation? = null, requiredDocumentTypes: List<DocumentUploadType> = emptyList()): DocumentItem.UploadItem =
        when (type) {
            // With isMultiple, the optional label is used and the mandatory tag is removed.
            // Otherwise the item is labelled as mandatory. Tapping builds the bank steps,
            // including the IBAN step when hasToSetBankAccount says so.
            DocumentUploadType.BANK -> {
                DocumentItem.UploadItem.DocumentDefaultUploadItemData(
                    DocumentUploadData(
                        text = if (documentsRegulationBehavior.isMultiple)
                            R.string.documents_bank_details_optional
                        else
                            R.string.documents_bank_details,
                        additionalText = if (documentsRegulationBehavior.isMultiple) null else R.string.documents_mandatory,
                        drawableRes = R.drawable.ic_document_bank,
                        clickCallback = {
                            sendEffect(
                                DocumentsHomeActivityViewEffect.GoToStepByStep(
                                    listOf(DocumentUploadType.BANK).stepsFor(
                                        withIban = userStatus.hasToSetBankAccount
                                    )
                                )
                            )
                        }
                    )
                )
            }

            // The IDENTITY item is always labelled mandatory. What a tap does depends on
            // isRequired.
            DocumentUploadType.IDENTITY -> {
                DocumentItem.UploadItem.DocumentDefaultUploadItemData(
                    DocumentUploadData(
                        text = R.string.documents_identity,
                        additionalText = R.string.documents_mandatory,
                        drawableRes = R.drawable.ic_document_identity,
                        clickCallback = {
                            sendEffect(
                                if (documentsRegulationBehavior.isRequired) {
                                    // Starts the step flow for all required types, with identity
                                    // moved to the front so the user begins with it.
                                    DocumentsHomeActivityViewEffect.GoToStepByStep(
                                        requiredDocumentTypes.stepsFor().moveToFront(
                                            DocumentType2.IDENTITY
                                        ),
                                        personalInformation!!
                                    )
                                } else {
                                    // When documents are not required, tapping identity closes the
                                    // screen instead of starting an upload.
                                    DocumentsHomeActivityViewEffect.Dismiss
                                }
                            )
                        }
                    )
                )
            }

            // Both variants are labelled as a mandatory proof of address. Only isRequired decides
            // whether the richer item with an explanation block is used.
            DocumentUploadType.ADDRESS -> {
                if (documentsRegulationBehavior.isRequired) {
                    // The main tap starts the full step flow at proof of address. The explanation
                    // action instead calls stepsFor(false) and starts at address verification,
                    // offering a separate route from the same item.
                    DocumentItem.UploadItem.DocumentProofOfAddressUploadItemData(
                        uploadData = DocumentUploadData(
                            text = R.string.documents_proof_of_address,
                            additionalText = R.string.documents_mandatory,
                            drawableRes = R.drawable.ic_document_address,
                            clickCallback = {
                                sendEffect(
                                    DocumentsHomeActivityViewEffect.GoToStepByStep(
                                        requiredDocumentTypes.stepsFor().moveToFront(
                                            DocumentType2.PROOF_OF_ADDRESS
                                        ),
                                        personalInformation!!
                                    )
                                )
                            }
                        ),
                        addressData = DocumentAddressData(
                            type = AddressFieldMode.EXPLANATION,
                            title = getString(R.string.documents_address_explanation_title),
                            text = getString(R.string.documents_address_explanation_text),
                            displayAction = true,
                            actionLabel = getString(R.string.documents_address_explanation_button),
                            actionCallback = {
                                sendEffect(
                                    DocumentsHomeActivityViewEffect.GoToStepByStep(
                                        requiredDocumentTypes.stepsFor(false).moveToFront(
                                            DocumentType2.ADDRESS_VERIFICATION
                                        ),
                                        personalInformation!!
                                    )
                                )
                            }
                        )
                    )
                } else {
                    // Without the requirement flag, the item skips the step flow and directly
                    // requests an upload of the ADDRESS type.
                    DocumentItem.UploadItem.DocumentDefaultUploadItemData(
                        DocumentUploadData(
                            text = R.string.documents_proof_of_address,
                            additionalText = R.string.documents_mandatory,
                            drawableRes = R.drawable.ic_document_address,
                            clickCallback = {
                                sendEffect(
                                    DocumentsHomeActivityViewEffect.UploadDocument(
                                        DocumentType(
                                            DocumentUploadType.ADDRESS,
                                            getString(R.string.documents_proof_of_address)
                                        )
                                    )
                                )
                            }
                        )
                    )
                }
            }

            else -> {
                logThrowable(IllegalAccessException("Not supported mandatory document type"))
                DocumentItem.UploadItem.DocumentDefaultUploadItemData(
                    DocumentUploadData(
                        text = -1
                    )
                )
            }
        }
}

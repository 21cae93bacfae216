/*
 * DocumentManager sits between callers and the document repository and keeps three repository
 * streams in caches: documents and activation code status in timed caches built with 20 minutes,
 * and account validations in an untimed cache. Getters return nothing, or a logged-out state, when
 * no user is logged in. getUploadableDocumentTypes reads only values already held in the three
 * caches, so it stays empty until the getters have loaded all of them. Uploads and activation
 * clear both this class's caches and the repository's own caches, then prefetch again, so later
 * reads see the new server state.
 */
package com.jaldavex.documents.manager

import app.cache.CacheFactory
import app.documents.DocumentRepository
import app.documents.ocr.DocumentOcrRecogniser
import app.identity.verification.AccountValidations
import app.identity.verification.ActivatePostResponse
import app.identity.verification.DocumentCategory
import app.identity.verification.DocumentStatus
import app.identity.verification.OcrStatus
import app.identity.verification.OcrFailureReason
import app.identity.verification.UploadResult
import app.identity.verification.VerificationStatus
import app.ui2.SystemWrapper
import com.jaldavex.documents.domain.Document
import com.jaldavex.documents.domain.DocumentUploadModel
import com.jaldavex.documents.domain.DocumentUploadOneSide
import com.jaldavex.documents.domain.DocumentUploadTwoSides
import com.jaldavex.documents.domain.DocumentUploadType
import com.jaldavex.documents.domain.UserDocuments
import com.jaldavex.sdk.extension.isFalse
import com.jaldavex.user.UserSessionManager
import documents.DocumentUploadOptions
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import reminder.ReminderPreferences

/**
 * This class is responsible of everything about Document.
 * It mostly handle the caches of our repository and provide
 * methods to retrieve account validations and activation code status.
 * @see Document
 * @see DocumentUploadModel
 */
class DocumentManager(
    private val documentApiClient: DocumentRepository,
    private val reminderPreferences: ReminderPreferences,
    private val userManager: UserSessionManager,
    private val regulationBehavior: DocumentUploadOptions,
    cachedSingleFactory: CacheFactory,
    systemWrapper: SystemWrapper,
    private val ocrHelper: DocumentOcrRecogniser,
) {

    // CACHES
    private val userDocumentsCache = cachedSingleFactory.createTimedSingleCache(
        documentApiClient.getDocuments(),
        20,
        TimeUnit.MINUTES,
        systemWrapper
    )

    /**
     * The doOnSuccess is attached to the source Single, so it runs on each successful fetch of
     * validations and may show the account confirmed banner through onAccountValidationsLoaded.
     */
    private val accountValidationsCache = cachedSingleFactory.createSingleCache(
        documentApiClient.getAccountValidations()
            .doOnSuccess { onAccountValidationsLoaded(it) }
    )

    private val activationCodeStatusCache = cachedSingleFactory.createTimedSingleCache(
        documentApiClient.getActivationCodeStatus(),
        20,
        TimeUnit.MINUTES,
        systemWrapper
    )

    // region GETTERS
    fun getAccountValidationsMaybe(): Maybe<AccountValidations> =
        if (userManager.isLoggedIn) {
            // A cached value equal to AccountValidations.EMPTY is reused; any other value forces
            // a refetch.
            if (accountValidationsCache.getValue() == AccountValidations.EMPTY) {
                accountValidationsCache.single()
            } else {
                // Passing true is the forced form, the same flag getDocuments forwards as
                // forceFetch.
                accountValidationsCache.single(true)
            }.toMaybe()
        } else {
            // An empty Maybe completes without a value rather than erroring, so logged-out callers
            // simply receive nothing.
            Maybe.empty()
        }

    fun getActivationCodeStatusMaybe(): Maybe<VerificationStatus> =
        if (userManager.isLoggedIn) {
            val accountValidations = accountValidationsCache.getValue()
            // The status is refetched while isFalse() does not report the address requirement as
            // false and the cached status is not VALIDATED; once the status is VALIDATED, or the
            // address is not required, the cached value is reused.
            if (!accountValidations?.isAddressRequired.isFalse() && activationCodeStatusCache.getValue() != VerificationStatus.VALIDATED) {
                activationCodeStatusCache.single(true)
            } else {
                activationCodeStatusCache.single()
            }.toMaybe()
        } else {
            Maybe.empty()
        }

    /**
     * This returns the user's document, refresh it if necessary.
     * @see DocumentUploadType
     * @see Document
     */
    fun getDocuments(forceFetch: Boolean = false): Single<out DocumentsState> =
        if (!userManager.isLoggedIn) {
            // Drops any documents cached for a previous session whenever a logged-out caller asks.
            userDocumentsCache.clear()
            Single.just(LoggedOutDocuments)
        } else {
            userDocumentsCache.single(forceFetch)
                .map { it.toLoggedInDocuments() }
        }

    private fun UserDocuments.toLoggedInDocuments() = LoggedInDocuments(this)

    /**
     * This return the list of the upload types you can currently upload.
     */
    fun getUploadableDocumentTypes(): List<DocumentUploadType> {
        // These reads never start a fetch; any cache not yet filled gives null and the result is
        // an empty list.
        val documents = userDocumentsCache.getValue()
        val accountValidations = accountValidationsCache.getValue()
        val activationCodeStatus = activationCodeStatusCache.getValue()
        return if (documents == null || accountValidations == null || activationCodeStatus == null) {
            emptyList()
        } else {
            computeUploadableDocumentTypes(accountValidations, documents, activationCodeStatus)
        }
    }

    fun computeUploadableDocumentTypes(
        accountValidations: AccountValidations,
        userDocuments: UserDocuments,
        activationCodeStatus: VerificationStatus,
    ): List<DocumentUploadType> {
        // Each account requirement category becomes one upload type, in the order of
        // accountRequirements.
        val uploadTypes =
            accountValidations.accountRequirements.map { category -> DocumentUploadType.fromAccountRequirement(category) }
        // Declined documents do not satisfy a requirement, so a declined upload leaves its type
        // uploadable.
        val validDocuments =
            userDocuments.documents.filter { it.status != DocumentStatus.STATUS_DECLINED }
        // Only IDENTITY, ADDRESS and BANK can ever appear in the result; any other mapped type is
        // dropped here and ignored by the when below.
        val requirements =
            uploadTypes.filter { it === DocumentUploadType.IDENTITY || it === DocumentUploadType.ADDRESS || it === DocumentUploadType.BANK }
                .toMutableList()
        uploadTypes.forEach {
            when (it) {
                // Identity is satisfied by a valid document of any subtype listed in
                // regulationBehavior.uploadTypes; removing an element that is already gone does
                // nothing, so several matching subtypes are harmless.
                DocumentUploadType.IDENTITY -> regulationBehavior.uploadTypes.forEach { subType ->
                    if (validDocuments.containsDocumentOfType(
                            subType
                        )
                    ) {
                        requirements.remove(it)
                    }
                }
                DocumentUploadType.ADDRESS -> {
                    // Address stays uploadable only while no activation code has been requested
                    // and no valid address document exists; with status SENT it is removed even if
                    // no address document was uploaded.
                    val isUploadable = ((activationCodeStatus == VerificationStatus.NOT_REQUESTED) && !validDocuments.containsDocumentOfType(
                        it
                    ))
                    if (!isUploadable) {
                        requirements.remove(it)
                    }
                }
                DocumentUploadType.BANK -> if (validDocuments.containsDocumentOfType(it)) requirements.remove(
                    it
                )
                else -> Unit
            }
        }
        // Example: requirements map to [IDENTITY, ADDRESS], a valid document matches a regulation
        // subtype, status is NOT_REQUESTED and no address document exists, so the result is
        // [ADDRESS].
        return requirements
    }

    /**
     * This returns if the user already have a document of the provided type inside loaded documents
     */
    fun hasValidDocumentOfType(
        userDocuments: UserDocuments,
        documentUploadType: DocumentUploadType,
    ): Boolean = userDocuments.documents.filter { it.status != DocumentStatus.STATUS_DECLINED }
        .containsDocumentOfType(documentUploadType)
    // endregion

    // region ACTIONS
    /**
     * This requests an activation code, then refreshes the activation code status cache
     */
    fun requestActivationCode(): Completable =
        documentApiClient.getAccountCompletable()
            .doOnComplete {
                // Runs only if the repository call completes; an error skips the status refresh.
                onActivationCodeRequested()
            }

    /**
     * Emits whether the address is the only account requirement and the activation code has been sent.
     */
    fun observeAddressRequiredAndCodeSent(): Single<Boolean> =
        Single.zip(
            documentApiClient.getActivationCodeStatus(),
            documentApiClient.getAccountValidations(),
            BiFunction<VerificationStatus, AccountValidations, Boolean>(
                ::isAddressRequiredAndCodeSent
            )
        )

    /**
     * The whole list is compared, so requirements must be exactly [ADDRESS]; [ADDRESS, BANK] gives
     * false. observeAddressRequiredAndCodeSent calls the repository directly and does not go
     * through this class's caches.
     */
    private fun isAddressRequiredAndCodeSent(
        activationCodeStatus: VerificationStatus,
        accountValidations: AccountValidations,
    ): Boolean =
        (accountValidations.accountRequirements == listOf(DocumentCategory.ADDRESS)) && (activationCodeStatus == VerificationStatus.SENT)

    private fun onActivationCodeRequested() {
        refreshActivationCodeStatus()
    }

    /**
     * This refresh the activation code status cache, don't ask for a new one.
     */
    private fun refreshActivationCodeStatus() {
        // Both this cache and the repository's address validation cache are cleared before
        // prefetching, so the prefetch cannot be answered from a value held by either one.
        activationCodeStatusCache.clear()
        documentApiClient.clearAddressValidationCache()
        activationCodeStatusCache.prefetch(true)
    }

    /**
     * This upload a document of the type provided
     */
    fun uploadDocument(
        documentType: DocumentUploadType,
        documentUploadModel: DocumentUploadModel,
        regulationToken: String?,
    ): Single<Pair<UploadResult, OcrStatus>> {
        val loggedIn = userManager.isLoggedIn
        // An upload without a logged-in user needs a regulation token; without one the method
        // returns an error Single and makes no request.
        if (!loggedIn && regulationToken == null) {
            val exception = IllegalStateException("Regulation token should not be null when user is not logged in")
            timber.log.Timber.d(exception)
            return Single.error(exception)
        }

        // The when covers both upload models; two-sided uploads always send recto before verso.
        val documentFiles = when (documentUploadModel) {
            is DocumentUploadOneSide -> listOf(documentUploadModel.file)
            is DocumentUploadTwoSides -> listOf(
                documentUploadModel.fileRecto,
                documentUploadModel.fileVerso,
            )
        }.map { File(it) }

        // With a token the validation upload endpoint is used and the token travels with the
        // request; without one the plain upload is used.
        val documentUploadResultSingle = if (regulationToken == null) {
            documentApiClient.uploadDocument(documentType.id, documentFiles)
        } else {
            documentApiClient.uploadValidationDocument(
                regulationToken,
                documentType.id,
                documentFiles
            )
        }.doOnSuccess { uploadResult ->
            updateDocumentsCacheIfNotRegulated(regulationToken, uploadResult)
        }

        // zip emits only after all three sources succeed; OCR errors become an invalid OCR status
        // so they never fail the result, while an upload error still does. The timer makes the
        // result take at least 3 seconds.
        return Single.zip(
            documentUploadResultSingle,
            ocrHelper.recogniseDocument(documentType, documentFiles)
                .onErrorReturn { ocrStatusOnError(it) },
            Single.timer(3, TimeUnit.SECONDS)
                // Keeps the upload feedback visible for at least 3 seconds
                .observeOn(Schedulers.io()),
            ::zipUploadResult
        )
    }

    private fun updateDocumentsCacheIfNotRegulated(
        regulationToken: String?,
        uploadResult: UploadResult,
    ) {
        // Only uploads made without a regulation token refresh the documents cache.
        if (regulationToken == null) {
            refreshDocuments()
        }
    }

    /**
     * This combines the upload result and the ocr status
     */
    private fun zipUploadResult(
        uploadStatus: UploadResult,
        ocrStatus: OcrStatus,
        @Suppress("UNUSED_PARAMETER") handler: Long,
    ): Pair<UploadResult, OcrStatus> = Pair(uploadStatus, ocrStatus)

    /**
     * This is the failure case of the ocr
     */
    private fun ocrStatusOnError(
        @Suppress("UNUSED_PARAMETER") it: Throwable,
    ): OcrStatus = OcrStatus(
        isValid = false,
        reason = OcrFailureReason.UNKNOWN,
    )

    /**
     * This activate the code received by the user
     */
    fun activate(code: String): Single<ActivatePostResponse> =
        documentApiClient.activate(code)
            .doOnSuccess {
                // Side effects run only on a successful activation response.
                onActivated(it)
            }

    private fun onActivated(
        @Suppress("UNUSED_PARAMETER") it: ActivatePostResponse,
    ) {
        // The banner is shown before the caches are cleared and refreshed.
        reminderPreferences.showAccountConfirmedBanner()

        // Validations are only cleared, not prefetched, so the next getAccountValidationsMaybe
        // call fetches them again.
        clearAccountValidationsCache()
        refreshActivationCodeStatus()
    }

    private fun refreshDocuments() {
        // Same order as refreshActivationCodeStatus: clear both layers, then force a prefetch.
        userDocumentsCache.clear()
        documentApiClient.clearDocumentsCache()
        userDocumentsCache.prefetch(true)
    }

    private fun onAccountValidationsLoaded(accountValidations: AccountValidations) {
        // A non-empty requirement list shows the banner; an empty list leaves the preferences
        // untouched.
        if (accountValidations.accountRequirements.isNotEmpty()) {
            reminderPreferences.showAccountConfirmedBanner()
        }
    }
    // endregion

    /**
     * This clear the caches of documents
     */
    fun clearCaches() {
        // All three caches and every repository cache are cleared, so every next read goes back to
        // the server.
        userDocumentsCache.clear()
        accountValidationsCache.clear()
        activationCodeStatusCache.clear()
        documentApiClient.clearCaches()
    }

    private fun clearAccountValidationsCache() {
        // The repository's validation cache is cleared too, so the next fetch cannot reuse its
        // stored value.
        accountValidationsCache.clear()
        documentApiClient.clearValidationsCache()
    }

    /**
     * A document matches when its documentTypeId equals the upload type id converted with toInt().
     */
    private fun List<Document>.containsDocumentOfType(type: DocumentUploadType) =
        any { it.documentTypeId == type.id.toInt() }
}

/*
 * Wraps the documents API for listing, uploading and activating user documents and for reading
 * account validations, converting each response into a domain model. Calls go through one of two
 * services built on the same DocumentsApi interface: the global Retrofit for documents, activation
 * and uploads, and the account Retrofit for validations and the address code. The clear methods
 * drop stored entries from the shared OkHttp Cache by key, separately from the request methods.
 */
package app.documents

import com.jaldavex.documents.domain.UserDocuments
import com.jaldavex.sdk.extension.invalidateCache
import app.identity.verification.AccountValidations
import app.identity.verification.ActivatePostResponse
import app.identity.verification.VerificationStatus
import app.identity.verification.UploadResult
import app.identity.verification.toAccountValidations
import app.identity.verification.toActivatePostResult
import app.identity.verification.toActivationCodeStatus
import app.identity.verification.toUploadStatus
import app.identity.verification.toUserDocuments
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.Cache
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Retrofit
import java.io.File

class DocumentRepository(
    globalRetrofit: Retrofit,
    accountRetrofit: Retrofit,
    private val cache: Cache
) {

    /**
     * Keys passed to invalidateCache by the clear methods; clearCaches sends all three in one
     * call.
     */
    companion object {
        private const val GET_DOCUMENTS_CACHE_KEY = "documents/v3/documents"
        private const val GET_VALIDATION_RESPONSE_CACHE_KEY = "v1/me/validations"
        private const val GET_ADDRESS_VALIDATION_CODE_CACHE_KEY = "v1/me/address-validation-code"
    }

    private val documentService = globalRetrofit.create(DocumentsApi::class.java)
    /**
     * Same interface as documentService but built on the account Retrofit, so its calls use that
     * instance's configuration.
     */
    private val documentAccountService = accountRetrofit.create(DocumentsApi::class.java)

    fun getDocuments(): Single<UserDocuments> =
        documentService.getUserDocuments().map { it.toUserDocuments() }

    fun getAccountValidations(): Single<AccountValidations> =
        documentAccountService.getAccountValidations().map { it.toAccountValidations() }

    fun getActivationCodeStatus(): Single<VerificationStatus> =
        documentAccountService.getAddressValidationCodeStatus().map { it.toActivationCodeStatus() }

    fun activate(code: String): Single<ActivatePostResponse> =
        documentService.activateDocuments(code).map { it.toActivatePostResult() }

    /**
     * Returns the service Completable as is, with no mapping step.
     */
    fun getAccountCompletable(): Completable = documentAccountService.validateAddressCode()

    fun uploadDocument(documentTypeId: String, files: List<File>): Single<UploadResult> {
        // Each file becomes its own part, and all parts share the field name "photo"; an empty
        // list still sends the request, with no parts.
        val parts = files.map { prepareFilePart(it) }
        return documentService
            .uploadDocument(documentTypeId, parts)
            .map { it.toUploadStatus() }
    }

    /**
     * Same as uploadDocument, but also passes regulationToken to the upload endpoint.
     */
    fun uploadValidationDocument(
        regulationToken: String,
        documentTypeId: String, files: List<File>
    ): Single<UploadResult> {
        val parts = files.map { prepareFilePart(it) }
        return documentService
            .uploadDocumentWithRegulation(regulationToken, documentTypeId, parts)
            .map { it.toUploadStatus() }
    }

    fun clearAddressValidationCache() {
        cache.invalidateCache(listOf(GET_ADDRESS_VALIDATION_CODE_CACHE_KEY))
    }

    fun clearValidationsCache() {
        cache.invalidateCache(listOf(GET_VALIDATION_RESPONSE_CACHE_KEY))
    }

    fun clearDocumentsCache() {
        cache.invalidateCache(listOf(GET_DOCUMENTS_CACHE_KEY))
    }

    fun clearCaches() {
        cache.invalidateCache(listOf(
                GET_DOCUMENTS_CACHE_KEY,
                GET_VALIDATION_RESPONSE_CACHE_KEY,
                GET_ADDRESS_VALIDATION_CODE_CACHE_KEY
        ))
    }

    // Wraps the file as a multipart "photo" form field
    private fun prepareFilePart(file: File): MultipartBody.Part {
        val mediaType = "multipart/form-data".toMediaType()
        // The body refers to the file rather than holding its bytes, so the file is read when
        // OkHttp writes the request and must still exist then.
        val requestBody = RequestBody.create(mediaType, file)
        return MultipartBody.Part.createFormData("photo", file.name, requestBody)
    }
}

/*
 * Builds DocumentReminderMapper over a DocumentManager backed by StandInBackend. It calls
 * buildDocumentsReminder with hand-made documents, account requirements and a verification status,
 * and checks the reminder's navigation, title, type or clickability. One mapper helper turns on
 * the document, RIB and banner flags and lets the test choose the activation-code flag. The other
 * takes any FeatureFlags and is used with the build's own flags. The documents helper fixes the
 * account and deposit states, so only the document list changes between calls.
 */
package com.jaldavex.documents.manager

import app.cache.CacheFactory
import app.config2.AppConfig
import app.documents.DocumentRepository
import app.documents.ocr.DocumentOcrRecogniser
import app.format.CurrencyStore
import app.identity.verification.AccountValidations
import app.identity.verification.DocumentCategory
import app.identity.verification.DocumentCategory.ADDRESS
import app.identity.verification.DocumentCategory.BANK
import app.identity.verification.DocumentCategory.IDENTITY
import app.identity.verification.DocumentSide
import app.identity.verification.DocumentStatus
import app.identity.verification.VerificationStatus
import app.res2.DefaultValues
import app.ui2.StyledTextFactory
import app.ui2.SystemWrapper
import backend.server.StandInBackend
import com.google.mlkit.common.internal.CommonComponentRegistrar
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.vision.common.internal.VisionCommonRegistrar
import com.google.mlkit.vision.text.internal.TextRegistrar
import com.jaldavex.documents.domain.Document
import com.jaldavex.documents.domain.DocumentUploadType
import com.jaldavex.documents.domain.UserDocuments
import com.jaldavex.sdk.storage.SharedPrefsStore
import com.jaldavex.user.UserSessionManager
import documents.DocumentUploadOptions
import flags.FeatureFlags
import okhttp3.Cache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import reminder.Action
import reminder.ReminderPreferences

/**
 * The documents banner of the home and the account: which document types it sends the user to
 * upload, from the account's requirements, the documents already sent and the activation code.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentReminderMapperTest {

    /**
     * A JUnit class rule, so one back end is shared by the class's tests.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Only the activation-code flag varies. The other three flags return true.
     */
    private fun mapper(activationCodeFlag: Boolean) = mapper(object : FeatureFlags {
        override fun isDocumentReminderEnabled() = true
        override fun isActivationCodeReminderEnabled() = activationCodeFlag
        override fun isRibReminderEnabled() = true
        override fun getShowDocumentReminderBanner() = true
    })

    private fun mapper(flags: FeatureFlags): DocumentReminderMapper {
        // ML Kit components need an MlKitContext, so it is set up with the common, vision and text
        // registrars before the manager's DocumentOcrRecogniser is built.
        MlKitContext.initializeIfNeeded(context, listOf(CommonComponentRegistrar(), VisionCommonRegistrar(), TextRegistrar()))
        val retrofit = backend.retrofit()
        // Identity uploads accept a citizen card or a passport, as a required, single upload.
        val options = object : DocumentUploadOptions {
            override fun isRequired() = true
            override fun isMultiple() = false
            override fun getUploadTypes() = arrayOf(DocumentUploadType.CITIZEN_CARD, DocumentUploadType.PASSPORT)
        }
        // DocumentRepository gets a 1 MiB (1024 × 1024 bytes) OkHttp cache in the app's cache
        // directory.
        val manager = DocumentManager(
            DocumentRepository(retrofit, retrofit, Cache(context.cacheDir, 1024 * 1024)),
            ReminderPreferences(SharedPrefsStore(context)),
            UserSessionManager(CurrencyStore(), backend.tokens()),
            options, CacheFactory(), SystemWrapper(), DocumentOcrRecogniser()
        )
        return DocumentReminderMapper(context, flags, manager, StyledTextFactory())
    }

    /**
     * The file name is the type's name plus .jpg, and the type's id is passed as an Int. Every
     * document built here is a front side.
     */
    private fun document(type: DocumentUploadType, status: DocumentStatus) =
        Document("${type.name}.jpg", status, "blurred", null, null, type.id.toInt(), DocumentSide.SIDE_FRONT)

    /**
     * Fixes UPLOAD_DOCUMENTS and NO_DEPOSIT_DONE and the other fields, so only the document list
     * changes.
     */
    private fun documents(vararg documents: Document) = UserDocuments(
        UserDocuments.AccountState.UPLOAD_DOCUMENTS, UserDocuments.DepositState.NO_DEPOSIT_DONE, documents.toList(),
        true, null, null, null, null, null, 10, null, null, null, UserDocuments.PtIdentityValidationStatus.UNDEFINED
    )

    /**
     * The same category list is passed as both arguments of AccountValidations.
     */
    private fun requirements(vararg categories: DocumentCategory) = AccountValidations(categories.toList(), categories.toList())

    @Test
    fun `a declined passport is asked again with the address, a validated bank document is not`() {
        // Requires IDENTITY, ADDRESS and BANK, with a declined passport and a validated bank
        // document. The decline leaves IDENTITY asked, ADDRESS has no document, and BANK is met,
        // which gives [IDENTITY, ADDRESS].
        val reminder = mapper(activationCodeFlag = true).buildDocumentsReminder(
            documents(document(DocumentUploadType.PASSPORT, DocumentStatus.STATUS_DECLINED), document(DocumentUploadType.BANK, DocumentStatus.STATUS_VALIDATED)),
            requirements(IDENTITY, ADDRESS, BANK),
            VerificationStatus.NOT_REQUESTED,
        )

        assertEquals(DocumentTypesReminderAction(listOf(DocumentUploadType.IDENTITY, DocumentUploadType.ADDRESS)), reminder.navigation)
        assertEquals(context.getString(DefaultValues.docs_statusfmydocuments), reminder.title)
    }

    @Test
    fun `an accepted identity type fulfils IDENTITY, and the address is not asked once the code is sent`() {
        val mapper = mapper(activationCodeFlag = true)
        // No documents, but with a SENT status and the flag on, the title is the activation-code
        // one.
        val sent = mapper.buildDocumentsReminder(documents(), requirements(IDENTITY, ADDRESS), VerificationStatus.SENT)
        assertEquals(context.getString(DefaultValues.docs_enteractivationcode_title), sent.title)

        // A pending citizen card, one of the accepted identity types, fulfils IDENTITY. A
        // VALIDATED status drops ADDRESS, so nothing is left and navigation is NoDocumentsState.
        val reminder = mapper.buildDocumentsReminder(
            documents(document(DocumentUploadType.CITIZEN_CARD, DocumentStatus.STATUS_PENDING)),
            requirements(IDENTITY, ADDRESS),
            VerificationStatus.VALIDATED,
        )
        assertEquals(NoDocumentsState.INSTANCE, reminder.navigation)
    }

    @Test
    fun `with the build's flags (no activation code) a validated account is congratulated and every requirement is asked`() {
        // The build's flags are read through AppConfig. The expectations below assume the
        // activation-code reminder is off under them.
        val mapper = mapper(featureflags.FeatureFlags(AppConfig(context)))
        // With no requirements and no documents, the result is the account-validated reminder,
        // which is not clickable.
        val validated = mapper.buildDocumentsReminder(documents(), requirements(), VerificationStatus.NOT_REQUESTED)
        assertEquals(Action.ACCOUNT_VALIDATED_REMINDER, validated.type)
        assertFalse(validated.isClickable)

        // Under these flags every requirement is asked, so IDENTITY stays in the list even though
        // a validated passport was sent.
        val reminder = mapper.buildDocumentsReminder(
            documents(document(DocumentUploadType.PASSPORT, DocumentStatus.STATUS_VALIDATED)),
            requirements(IDENTITY),
            VerificationStatus.NOT_REQUESTED,
        )
        assertEquals(DocumentTypesReminderAction(listOf(DocumentUploadType.IDENTITY)), reminder.navigation)
    }
}

/*
 * Exercises the upload dialog end to end under Robolectric against a backend shared through a
 * class rule. `open` fills the `App`'s lateinit `session` and `documents` before building the
 * activity, because injection during creation reads them. The dialog is given one 64-byte `BANK`
 * file. `awaitResult` polls the title until it leaves the waiting text, then the test presses the
 * action buttons and reads the result code. The retry test counts uploads through an OkHttp
 * interceptor on the Retrofit it passes in.
 */
package com.jaldavex.documents.ui.upload

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import account.UserLoggedIn
import app.cache.CacheFactory
import app.documents.DocumentRepository
import app.documents.ocr.DocumentOcrRecogniser
import app.documents.picture.DocumentUploadViewModel
import app.format.CurrencyStore
import app.ui2.SystemWrapper
import backend.server.StandInBackend
import com.google.mlkit.common.internal.CommonComponentRegistrar
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.vision.common.internal.VisionCommonRegistrar
import com.google.mlkit.vision.text.internal.TextRegistrar
import com.jaldavex.documents.R
import com.jaldavex.documents.domain.DocumentUploadOneSide
import com.jaldavex.documents.domain.DocumentUploadType
import com.jaldavex.documents.manager.DocumentManager
import com.jaldavex.documents.ui.flow.DocumentsActivity
import com.jaldavex.documents.ui.flow.steps.addressverification.AddressVerificationFragment
import com.jaldavex.documents.ui.flow.steps.bank.IbanFragment
import com.jaldavex.documents.ui.flow.steps.identityconfirmation.IdentityConfirmationFragment
import com.jaldavex.documents.ui.flow.steps.proofaddress.page2.ProofAddressPage2Fragment
import com.jaldavex.documents.ui.flow.steps.uploadconfirmation.UploadConfirmationFragment
import com.jaldavex.documents.ui.home.DocumentsHomeActivity
import com.jaldavex.documents.ui.home.tiles.ActivationCodeView
import com.jaldavex.documents.ui.identity.DocumentsIdentityActivity
import com.jaldavex.sdk.storage.SharedPrefsStore
import com.jaldavex.user.UserSessionManager
import account.ErrorCode
import com.jaldavex.sdk.secure.ProtectedPropertyJson
import com.jaldavex.user.domain.user.User
import config.AppBuildConstants
import documents.DocumentUploadOptions
import documents.DocumentsComponent
import documents.DocumentsInjector
import okhttp3.Interceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import reminder.ReminderPreferences
import resources.ViewIds
import retrofit2.Retrofit
import tracking.documents.DocumentUploadTracker

/**
 * Sending a document from the upload dialog, injected as the documents component injects it, to
 * the stand-in back end: the document is sent even when its picture can't be read (native bitmap
 * decoding: the bytes are no image, so the OCR fails) and Done closes the dialog; an upload the
 * server refuses offers retry and cancel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DocumentUploadDialogActivityTest.App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DocumentUploadDialogActivityTest {

    companion object {
        /**
         * As a class rule the backend is started once and shared by all four tests. The tests
         * expect uploads through `loggedIn()` to succeed and those through `retrofit(recorder)` to
         * fail.
         */
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    /** The application's side of the injection: the documents component with the dialog's members. */
    class App : Application(), DocumentsInjector {
        /**
         * Set in `open` before each activity is built. Reading them in `inject` before then throws
         * `UninitializedPropertyAccessException`.
         */
        lateinit var session: UserSessionManager
        lateinit var documents: DocumentManager

        override fun getDocumentsInjector() = object : DocumentsComponent {
            override fun inject(activity: DocumentUploadDialogActivity) {
                DocumentUploadDialogActivity_MembersInjector.injectNavigator(activity, DocumentUploadViewModel(documents, AppBuildConstants("app", "1", 1)))
                DocumentUploadDialogActivity_MembersInjector.injectUser(activity, session)
                DocumentUploadDialogActivity_MembersInjector.injectDocumentManager(activity, DocumentUploadTracker(emptySet()))
            }
            override fun inject(activity: DocumentsIdentityActivity) = Unit
            override fun inject(view: ActivationCodeView) = Unit
            override fun inject(fragment: ProofAddressPage2Fragment) = Unit
            override fun inject(fragment: AddressVerificationFragment) = Unit
            override fun inject(activity: DocumentsHomeActivity) = Unit
            override fun inject(fragment: IdentityConfirmationFragment) = Unit
            override fun inject(activity: DocumentsActivity) = Unit
            override fun inject(fragment: IbanFragment) = Unit
            override fun inject(fragment: UploadConfirmationFragment) = Unit
        }
    }

    /**
     * A fresh folder for each test holds the HTTP cache and the picture, and is removed
     * afterwards, so no test sees another's files.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private val uploads = mutableListOf<String>()
    /**
     * The path is recorded before the call proceeds, so a refused request is still counted. A
     * resent upload appears as a second entry.
     */
    private val recorder = Interceptor { chain -> chain.proceed(chain.request().also { uploads += it.url.encodedPath }) }

    /**
     * Kept so a test can move the dialog through its lifecycle after `open` returns the activity.
     */
    private lateinit var controller: ActivityController<DocumentUploadDialogActivity>

    private fun open(retrofit: Retrofit): DocumentUploadDialogActivity {
        val app = org.robolectric.RuntimeEnvironment.getApplication() as App
        // ML Kit's components are registered before `DocumentOcrRecogniser` is built below.
        MlKitContext.initializeIfNeeded(app, listOf(CommonComponentRegistrar(), VisionCommonRegistrar(), TextRegistrar()))
        app.session = UserSessionManager(CurrencyStore(), backend.tokens())
        app.session.setSession(UserLoggedIn(User(7L, ProtectedPropertyJson("tester"), ProtectedPropertyJson(null), "Tester", "EUR", false, "", ErrorCode.OK)))
        val options = object : DocumentUploadOptions {
            override fun isRequired() = true
            override fun isMultiple() = false
            override fun getUploadTypes() = arrayOf(DocumentUploadType.PASSPORT)
        }
        // The cache limit is 1024 × 1024 bytes, i.e. 1 MiB, in a new folder for each test.
        app.documents = DocumentManager(
            DocumentRepository(retrofit, retrofit, okhttp3.Cache(folder.newFolder(), 1024 * 1024)),
            ReminderPreferences(SharedPrefsStore(app)), app.session, options, CacheFactory(), SystemWrapper(), DocumentOcrRecogniser()
        )
        // The file holds the bytes 0, 1, … 63, which `it.toByte()` yields for indexes 0 to 63.
        val file = folder.newFile("bank.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val intent = DocumentUploadDialogActivity.newIntent(app, DocumentUploadType.BANK, null, DocumentUploadOneSide(file.path), false)
        // `setup()` creates, starts, resumes and shows the dialog, so the upload can begin before
        // this returns.
        return Robolectric.buildActivity(DocumentUploadDialogActivity::class.java, intent).setup().also { controller = it }.get()
    }

    /** Runs the main looper until the dialog leaves its waiting state (the upload shows for 3 s at least). */
    private fun DocumentUploadDialogActivity.awaitResult(): String {
        val title = findViewById<TextView>(R.id.document_upload_title)
        val waiting = getString(R.string.documents_upload_txt_wait)
        // Deadline of 20 000 ms. If the title still shows the waiting text then, it is returned,
        // and the caller's assertion fails with that text.
        val end = System.currentTimeMillis() + 20_000
        while (title.text.toString() == waiting && System.currentTimeMillis() < end) {
            // Idling runs what has been posted to the main looper. The sleep lets work on other
            // threads advance in real time between passes.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return title.text.toString()
    }

    @Test
    fun `a document whose picture can't be read is sent all the same, and Done closes the dialog`() {
        val activity = open(backend.loggedIn())

        assertEquals(activity.getString(R.string.documents_upload_txt_success), activity.awaitResult())
        activity.actionLayout.onPositiveClickListener!!.onClick(null)

        // Done ends the dialog with result code 2.
        assertEquals(2, shadowOf(activity).resultCode)
    }

    @Test
    fun `a document sent while the dialog was left and come back to shows the success with its done image`() {
        val activity = open(backend.loggedIn())
        // The dialog is stopped and resumed while the upload is still running. The success, and
        // the cloud image checked below, must still show afterwards.
        controller.pause().stop().restart().resume()

        assertEquals(activity.getString(R.string.documents_upload_txt_success), activity.awaitResult())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.document_upload_image_status_cloud).visibility)
    }

    @Test
    fun `an upload the server refuses offers retry, which sends it again, and cancel`() {
        val activity = open(backend.retrofit(recorder))

        assertEquals(activity.getString(R.string.documents_upload_txt_fail), activity.awaitResult())
        // After a failure the positive button resends the document. The second wait covers that
        // attempt, and the two recorded paths show it was sent.
        activity.actionLayout.onPositiveClickListener!!.onClick(null)
        assertEquals(activity.getString(R.string.documents_upload_txt_fail), activity.awaitResult())

        assertEquals(listOf("/documents", "/documents"), uploads)
        assertEquals(activity.getString(R.string.common_retry), activity.actionLayout.positiveTextStr)
        activity.actionLayout.onNegativeClickListener!!.onClick(null)
        // Cancel gives a result code different from Done's 2.
        assertEquals(android.app.Activity.RESULT_FIRST_USER + 2, shadowOf(activity).resultCode)
    }

    @Test
    fun `a refused upload lays its cancel button out beside retry`() {
        val activity = open(backend.retrofit(recorder))

        assertEquals(activity.getString(R.string.documents_upload_txt_fail), activity.awaitResult())
        // Advancing the main looper's clock by 100 ms lets posted layout passes run, so the first
        // button's width is measured before it is checked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        assertTrue(activity.actionLayout.findViewById<View>(ViewIds.firstButton).width > 0)
    }
}

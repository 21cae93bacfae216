/*
 * Drives the identity screen through Robolectric by playing the part of every activity it starts.
 * The controller is built when the test instance is made, so the screen is already resumed when
 * the test body starts. That happens before the `@Before` method installs the synchronous IO
 * scheduler and the gallery content. The `answer` helper hands each request back its result with a
 * stop and restart around it. `pickAndConfirm` chains two answers, the gallery's and the
 * validation dialog's. The tests then check which activity is started next, what its extras carry,
 * and whether the picture files exist.
 */
package com.jaldavex.documents.ui.identity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.documents.picture.ScreenFieldInjector
import app.identity.verification.IdentityFace
import app.logging2.Logger
import app.logging2.MappedLogLevelMapper
import app.sdk.ViewBinder
import app.sdk.ViewBinderHost
import app.toolbar.ToolbarListener
import app.toolbar.ToolbarProvider
import com.jaldavex.sdk.backtotop.BackToTopButtonView
import com.jaldavex.sdk.widget.AmountTextInputEditText
import com.jaldavex.sdk.widget.AnimatedBalanceTextView
import com.jaldavex.sdk.widget.BalanceFormatter
import com.jaldavex.sdk.widget.birthdatefield.BirthdateFieldView
import com.jaldavex.sdk.widget.passwordfield.PasswordFieldView
import com.jaldavex.sdk.widget.textfield.TextFieldView
import com.jaldavex.documents.R
import com.jaldavex.documents.domain.DocumentUploadModel
import com.jaldavex.documents.domain.DocumentUploadTwoSides
import com.jaldavex.documents.domain.DocumentUploadType
import com.jaldavex.documents.ui.flow.DocumentsActivity
import com.jaldavex.documents.ui.flow.steps.addressverification.AddressVerificationFragment
import com.jaldavex.documents.ui.flow.steps.bank.IbanFragment
import com.jaldavex.documents.ui.flow.steps.identityconfirmation.IdentityConfirmationFragment
import com.jaldavex.documents.ui.flow.steps.proofaddress.page2.ProofAddressPage2Fragment
import com.jaldavex.documents.ui.flow.steps.uploadconfirmation.UploadConfirmationFragment
import com.jaldavex.documents.ui.home.DocumentsHomeActivity
import com.jaldavex.documents.ui.home.tiles.ActivationCodeView
import com.jaldavex.documents.ui.upload.DocumentUploadDialogActivity
import com.jaldavex.documents.ui.validationdialog.DocumentValidationDialogActivity
import com.jaldavex.sdk.layout.ActionLayout
import com.jaldavex.toolbar.JaldavexSimpleToolbar
import com.jaldavex.toolbar.JaldavexToolbar
import documents.DocumentUploadOptions
import documents.DocumentsComponent
import documents.DocumentsInjector
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tracking.documents.DocumentUploadTracker
import java.io.ByteArrayInputStream
import java.io.File

/**
 * Sending an identity document picked from the gallery, on the screen the documents component
 * injects: each side is confirmed in the validation dialog, a two-sided card asks for its back,
 * then both pictures go to the upload dialog, and a sent document closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DocumentsIdentityActivityTest.App::class)
class DocumentsIdentityActivityTest {

    /**
     * The application's side of the injection: the members the picture flow reads; the toolbar's
     * balance gets its formatter, the toolbar itself nothing (the screen is never attached to a window).
     */
    class App : Application(), DocumentsInjector, ViewBinderHost, ToolbarProvider {
        override fun getToolbarListener() = object : ToolbarListener {
            override fun onSimpleToolbarReady(jaldavexSimpleToolbar: JaldavexSimpleToolbar) = Unit
            override fun onToolbarReady(jaldavexToolbar: JaldavexToolbar) = Unit
        }

        override fun getBinder() = object : ViewBinder {
            override fun bindPasswordField(passwordField: PasswordFieldView) = Unit
            override fun bindBalance(balance: AnimatedBalanceTextView) { balance.viewModel = BalanceFormatter() }
            override fun bindBirthdateField(birthdateField: BirthdateFieldView) = Unit
            override fun bindAmountInput(amountInput: AmountTextInputEditText) = Unit
            override fun bindBackToTop(backToTop: BackToTopButtonView) = Unit
            override fun bindTextField(textField: TextFieldView) = Unit
        }

        override fun getDocumentsInjector() = object : DocumentsComponent {
            override fun inject(activity: DocumentsIdentityActivity) {
                // The options allow passport and identity card. The first test expects the upload
                // dialog to receive `IDENTITY_CARD` with two sides, so this list is what makes a
                // back side possible.
                ScreenFieldInjector.setRepository(activity, object : DocumentUploadOptions {
                    override fun isRequired() = true
                    override fun isMultiple() = false
                    override fun getUploadTypes() = arrayOf(DocumentUploadType.PASSPORT, DocumentUploadType.IDENTITY_CARD)
                })
                ScreenFieldInjector.setSessionTimer(activity, Logger(MappedLogLevelMapper(emptyList())))
                activity.analyticsManager = DocumentUploadTracker(emptySet())
            }
            override fun inject(view: ActivationCodeView) = Unit
            override fun inject(fragment: ProofAddressPage2Fragment) = Unit
            override fun inject(fragment: AddressVerificationFragment) = Unit
            override fun inject(activity: DocumentsHomeActivity) = Unit
            override fun inject(fragment: IdentityConfirmationFragment) = Unit
            override fun inject(activity: DocumentUploadDialogActivity) = Unit
            override fun inject(activity: DocumentsActivity) = Unit
            override fun inject(fragment: IbanFragment) = Unit
            override fun inject(fragment: UploadConfirmationFragment) = Unit
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val picture = Uri.parse("content://gallery/picture/1")

    @Before
    fun syncRx() {
        // IO work then runs on the calling thread, so each answer's file copying has finished when
        // `answer` returns.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // Every read of the picture URI gets a new stream of 64 zero bytes, so the same URI can be
        // picked for both sides. It is read only once a pick is answered in a test body, after
        // this method has run.
        shadowOf(app.contentResolver).registerInputStreamSupplier(picture) { ByteArrayInputStream(ByteArray(64)) }
    }

    @After
    fun resetRx() = RxJavaPlugins.reset()

    /**
     * JUnit makes a new test instance for each test, so each test gets its own screen. The
     * intent's second argument is left null here.
     */
    private val controller = Robolectric.buildActivity(DocumentsIdentityActivity::class.java, DocumentsIdentityActivity.newIntent(app, null))
        .create().start().postCreate(null).resume().postResume()
    /**
     * The getter reads the controller each time. Pausing, stopping and restarting keep the same
     * activity, so `shadowOf(activity)` keeps pointing at the screen.
     */
    private val activity get() = controller.get()

    /** Answers the screen's last request with [result], as the system does: stopped, then back. */
    private fun answer(resultCode: Int, result: Intent): Intent? {
        // This takes the pending request off the shadow's queue. The returned
        // `peekNextStartedActivity` leaves the next request in place, so the next `answer` call
        // takes that same intent as its request.
        val request = shadowOf(activity).nextStartedActivityForResult
        controller.pause().stop()
        shadowOf(activity).receiveResult(request.intent, resultCode, result)
        controller.restart().resume().postResume()
        // Results may be handled through posts to the main looper. Idling it first makes sure the
        // next started activity is visible to the peek.
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(activity).peekNextStartedActivity()
    }

    /** Picks the gallery picture, then confirms (result 2) or retakes (1) it in the validation dialog. */
    private fun pickAndConfirm(confirmResult: Int): Pair<IdentityFace, Intent> {
        // A gallery result with the picture as data must lead to the validation dialog. It gets
        // `FilePath`, the file the screen wrote from the picture, and sends it back unchanged as
        // `ReturnFilePath`.
        val dialog = answer(Activity.RESULT_OK, Intent().setData(picture))!!
        assertEquals(DocumentValidationDialogActivity::class.java.name, dialog.component!!.className)
        val path = dialog.getStringExtra("FilePath")!!
        return dialog.getSerializableExtra("DocumentSide") as IdentityFace to answer(confirmResult, Intent().putExtra("ReturnFilePath", path))!!
    }

    @Test
    fun `an identity card's front and back go to the upload dialog, and a sent document closes the screen`() {
        // The negative action opens the first gallery request, which the next `answer` call fills
        // with the picture.
        activity.findViewById<ActionLayout>(R.id.layout_upload_actions).onNegativeClickListener!!.onClick(null)

        // The front is confirmed with 2. The screen then asks for another document
        // (`ACTION_OPEN_DOCUMENT`) because the card has a back.
        val (front, next) = pickAndConfirm(confirmResult = 2)
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, next.action)
        val (back, upload) = pickAndConfirm(confirmResult = 2)

        // Comparing the pairs checks both sides at once: the first pick was labelled `RECTO`, the
        // second `VERSO`.
        assertEquals(IdentityFace.RECTO to IdentityFace.VERSO, front to back)
        assertEquals(DocumentUploadDialogActivity::class.java.name, upload.component!!.className)
        assertEquals(DocumentUploadType.IDENTITY_CARD, upload.getSerializableExtra("DocumentType"))
        val sides = upload.getParcelableExtra<DocumentUploadModel>("Documents") as DocumentUploadTwoSides
        // Both files must exist when the upload dialog starts, because the dialog only gets their
        // paths.
        assertTrue(File(sides.fileRecto).exists() && File(sides.fileVerso).exists())

        // The upload dialog answers 2, and nothing more is started, so the returned intent is
        // ignored. The screen must then finish with `RESULT_OK` and delete both pictures.
        answer(2, Intent())
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(!File(sides.fileRecto).exists() && !File(sides.fileVerso).exists())
    }

    @Test
    fun `a retaken picture is deleted and the same side is asked again`() {
        activity.findViewById<ActionLayout>(R.id.layout_upload_actions).onNegativeClickListener!!.onClick(null)
        val path = answer(Activity.RESULT_OK, Intent().setData(picture))!!.getStringExtra("FilePath")!!

        val next = answer(1, Intent().putExtra("ReturnFilePath", path))!!

        assertTrue(!File(path).exists())
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, next.action)
        assertEquals(IdentityFace.RECTO, pickAndConfirm(confirmResult = 2).first)
    }
}

/*
 * Drives the app's documents screens under Robolectric, logged in through the login screen or a
 * registration. Helpers walk the view tree, wait on the destination's resource name, press the
 * bottom sheet's camera or gallery button, and feed the flow camera or gallery results built from
 * a small generated JPEG. Most tests go from the documents home or a navigator call through one
 * way of sending a document: identity, proof of address, bank proof, IBAN, a gallery picture, the
 * older identity screen, or the address by post. Three tests check the IBAN camera alone.
 */
package com.jaldavex.documents.ui.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.jaldavex.camera.CameraActivity
import com.jaldavex.camera.CameraResourceIds
import com.jaldavex.camera.ui.ibanocr.IbanOcrViewEffect
import com.jaldavex.camera.ui.ibanocr.IbanOcrViewModel
import com.jaldavex.documents.domain.DocumentUploadType
import com.jaldavex.documents.ui.flow.DocumentsActivity
import com.jaldavex.documents.ui.home.tiles.items.DocumentAddressItemView
import com.jaldavex.documents.ui.identity.DocumentsIdentityActivity
import com.jaldavex.documents.ui.upload.DocumentUploadDialogActivity
import com.jaldavex.documents.ui.validationdialog.DocumentValidationDialogActivity
import com.jaldavex.login.ui.LoginActivity
import com.jaldavex.register.RegisterStepsJson
import com.jaldavex.register.domain.CountryJson
import app.presentation.effects.LegalNavigationContract
import reg.jaldavex.sport.features.register.ThankYouRegisterActivity
import com.jaldavex.sdk.layout.ActionLayout
import com.jaldavex.sdk.secure.ProtectedPropertyJson
import com.jaldavex.sdk.widget.RoundedButton
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import network.AuthTokenInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import reg.jaldavex.sport.R
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp
import reg.jaldavex.sport.start.assertTextsApart

/**
 * Lists a view and all its descendants, each parent before its children, depth first; tests filter
 * the list by type.
 */
private fun View.tree(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).tree() } } ?: emptyList())

/** The documents, as the app opens them for a logged-in player, against the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class DocumentsScreensTest {
    @After
    fun stop() = StartedApp.stop()

    // Logs in as "tester" through the login screen and returns the main activity.
    private fun loggedIn(): Activity {
        val main = StartedApp.mainActivity()
        StartedApp.component.getSportNavigator().openSignIn(main)
        val login = StartedApp.launch(StartedApp.started(LoginActivity::class.java))
        login.findViewById<EditText>(R.id.loginUsername).setText("tester")
        login.findViewById<EditText>(R.id.loginPassword).setText("Secret123")
        login.findViewById<View>(R.id.loginSubmit).performClick()
        // Waits first for the private auth token, then for the logged-in user, before any screen
        // that needs the account opens.
        assertTrue(StartedApp.idleUntil(50) { AuthTokenInterceptor.instance.selectToken(isPublic = false) != null })
        assertTrue(StartedApp.idleUntil(50) { StartedApp.component.appNavigator().userManager.getUserLoggedIn()?.user != null })
        return main
    }

    // The fragment currently shown in the flow's nav host, that is the current step.
    private fun step(flow: FragmentActivity) = flow.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment!!

    // Waits until the current destination has the given resource entry name; the name is also the
    // failure message.
    private fun at(flow: FragmentActivity, name: String) = assertTrue(name, StartedApp.idleUntil {
        flow.resources.getResourceEntryName(Navigation.findNavController(flow, R.id.nav_host).currentDestination!!.id) == name
    })

    // Logs in (through loggedIn by default), opens the documents home and taps the tile chosen
    // from its RoundedButtons. It then builds the flow activity through an ActivityController kept
    // in flowController, so a test can move its lifecycle.
    private fun documentsFlow(login: () -> Activity = ::loggedIn, tile: (List<RoundedButton>) -> RoundedButton): FragmentActivity {
        val main = login()
        StartedApp.component.getSportNavigator().openBetHistory(main)
        val home = StartedApp.launch(StartedApp.started(DocumentsHomeActivity::class.java))
        assertTrue(StartedApp.idleUntil { home.findViewById<LinearLayout>(R.id.documents_home_content).childCount > 0 })
        tile(home.findViewById<View>(R.id.documents_home_content).tree().filterIsInstance<RoundedButton>()).performClick()
        flowController = Robolectric.buildActivity(DocumentsActivity::class.java, StartedApp.started(DocumentsActivity::class.java)).setup()
        return flowController.get()
    }

    // Set only by documentsFlow; tests that open the flow another way must not read it.
    private lateinit var flowController: ActivityController<DocumentsActivity>

    // A 40 by 30 bitmap compressed as JPEG at quality 90, giving real JPEG bytes for files and
    // content streams.
    private fun jpeg(): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
    }.toByteArray()

    // Waits for the current step's bottom sheet, then clicks the child at index of its list. In
    // these tests 0 leads to the camera and 1 to the gallery.
    private fun sheetButton(flow: FragmentActivity, index: Int) {
        val screen = step(flow)
        fun sheet() = screen.childFragmentManager.findFragmentByTag("DocumentBottomSheetDialog")
        assertTrue(StartedApp.idleUntil { sheet()?.view != null })
        val buttons = sheet()!!.requireView().tree().filterIsInstance<RecyclerView>().first()
        // Not asserted; if the list stays empty, the click below fails instead.
        StartedApp.idleUntil { buttons.childCount > 0 }
        buttons.getChildAt(index).performClick()
    }

    /** A kind chosen: camera or gallery; the camera's picture goes to the upload, which the stand-in keeps. */
    private fun pictureTaken(flow: FragmentActivity, name: String, camera: (Intent) -> Unit = {}) {
        // The optional block may check the camera screen first. The flow then gets result code 2
        // with the written picture's path under ReturnFilePath, for the camera intent it started.
        sheetButton(flow, 0)
        val picture = File(flow.cacheDir, name).apply { writeBytes(jpeg()) }
        val cameraIntent = StartedApp.started(CameraActivity::class.java)
        camera(cameraIntent)
        shadowOf(flow).receiveResult(cameraIntent, 2, Intent().putExtra("ReturnFilePath", picture.path))
        uploaded(flow)
    }

    // An upload counts as done when the flow is on upload_confirmation with its button shown and
    // the sending confirmation text visible.
    private fun uploaded(flow: FragmentActivity) {
        at(flow, "upload_confirmation")
        assertTrue(StartedApp.idleUntil { step(flow).requireView().tree().filterIsInstance<RoundedButton>().first().isShown })
        assertTrue(step(flow).requireView().tree().any { it is TextView && it.isShown && it.text == flow.getString(R.string.documents_sending_confirmation_text) })
    }

    @Test
    fun `the documents home leads through identity, proof of address and bank proof, each picture taken, uploaded and confirmed`() {
        val main = loggedIn()
        StartedApp.component.getSportNavigator().openBetHistory(main)
        val home = StartedApp.launch(StartedApp.started(DocumentsHomeActivity::class.java))
        assertTrue(StartedApp.idleUntil { home.findViewById<LinearLayout>(R.id.documents_home_content).childCount > 0 })
        // The texts of every view in the home content.
        val tiles = home.findViewById<View>(R.id.documents_home_content).tree().filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(tiles.containsAll(listOf(R.string.documents_identity, R.string.documents_proof_of_address, R.string.documents_bank_details).map { home.getString(it) }))
        assertTextsApart(home.findViewById(R.id.documents_home_content))

        // The identity tile opens the flow on the identity kinds.
        home.findViewById<View>(R.id.documents_home_content).tree().filterIsInstance<RoundedButton>().first().performClick()
        val flow = StartedApp.launch(StartedApp.started(DocumentsActivity::class.java)) as FragmentActivity
        // Local shorthands bound to this flow.
        fun step() = step(flow)
        fun at(name: String) = at(flow, name)
        at("id_card")
        val kinds = step().requireView().tree().filterIsInstance<RecyclerView>().first()
        StartedApp.idleUntil { kinds.childCount > 0 }
        // The second kind in the list is the passport.
        assertEquals(flow.getString(R.string.passport_label), (kinds.getChildAt(1) as TextView).text)
        kinds.getChildAt(1).performClick()

        pictureTaken(flow, "passport.jpg") { cameraIntent ->
            // The camera opens on the capture of the kind chosen (the capture itself needs a device camera).
            shadowOf(StartedApp.app).grantPermissions(Manifest.permission.CAMERA)
            val camera = StartedApp.launch(cameraIntent)
            assertTrue(StartedApp.idleUntil { camera.findViewById<TextView>(R.id.take_picture_title)?.text == camera.getString(R.string.common_passport) })
            assertTextsApart(camera.window.decorView)
            // Once CameraX (on its own threads) has bound the capture, the shutter at the bottom starts it (its light vibration).
            val take = (camera as FragmentActivity).supportFragmentManager.findFragmentById(CameraResourceIds.cameraNavHost)!!.childFragmentManager.primaryNavigationFragment!!
            val capture = take.javaClass.getDeclaredField("imageCapture").apply { isAccessible = true }
            assertTrue(StartedApp.idleUntil { capture.get(take) != null })
            StartedApp.tap(camera.window.decorView, camera.getString(R.string.cameraButtonLabel))
            // The shutter's vibration is asserted as 4 ms.
            assertEquals(4L, shadowOf(camera.getSystemService(android.os.Vibrator::class.java)).milliseconds)
        }

        // On to the proof of address: the document's way, the address shown, its picture.
        step().requireView().tree().filterIsInstance<RoundedButton>().first().performClick()
        at("document_type_selection")
        // The R.id.video choice leads to the scan screen, which shows the account's name with the
        // address.
        step().requireView().findViewById<View>(R.id.video).performClick()
        at("scan")
        assertEquals("Test User", step().requireView().findViewById<TextView>(R.id.documentsPoaAddressName).text)
        step().requireView().findViewById<View>(R.id.documentsPoaEditCta).performClick()
        pictureTaken(flow, "bill.jpg")

        // Then the bank proof.
        step(flow).requireView().tree().filterIsInstance<RoundedButton>().first().performClick()
        at(flow, "bank_info_rib")
    }

    @Test
    fun `the bank tile asks for the bank proof's picture, its upload ends the flow`() {
        // The last tile is the bank one.
        val flow = documentsFlow { it.last() }
        at(flow, "bank_info_rib")
        // This button opens the bottom sheet for the bank proof's picture.
        step(flow).requireView().findViewById<View>(R.id.sticky_add_to_cart).performClick()
        pictureTaken(flow, "rib.jpg")
        // After the bank proof's upload, the confirmation's button finishes the flow.
        step(flow).requireView().tree().filterIsInstance<RoundedButton>().first().performClick()
        assertTrue(StartedApp.idleUntil { flow.isFinishing })
    }

    @Test
    fun `the camera reads an IBAN from a whole line of its form, spaces and all, and nothing else`() {
        val main = StartedApp.mainActivity()
        val ocr = ViewModelProvider(main, StartedApp.component.getViewModelFactory().create(main)).get(IbanOcrViewModel::class.java)
        val effects = ocr.getStateProvider().viewEffects.test()

        // Only the spaced IBAN standing alone on its line gives an effect. The name line holds
        // none, the partial one is not a whole IBAN, and the prefixed one has more than the IBAN
        // on its line.
        listOf("Titular: Ana Silva", "PT50 0002 0123 1234 5678 9015 4", "PT50 0002", "IBAN PT50000201231234567890154").forEach(ocr::validateIban)
        // A bounded wait whose condition never holds, so the looper runs before the effects are
        // checked.
        StartedApp.idleUntil(5) { false }
        effects.assertValue(IbanOcrViewEffect.SendIbanDetected("PT50 0002 0123 1234 5678 9015 4"))
    }

    @Test
    fun `the IBAN camera starts when its screen starts and stops when the screen is gone`() {
        val main = StartedApp.mainActivity()
        val ocr = ViewModelProvider(main, StartedApp.component.getViewModelFactory().create(main)).get(IbanOcrViewModel::class.java)
        val effects = ocr.getStateProvider().viewEffects.test()
        val screen = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        screen.lifecycle.addObserver(ocr)

        // RESUMED then DESTROYED give StartCamera then StopCamera.
        screen.registry.currentState = Lifecycle.State.RESUMED
        screen.registry.currentState = Lifecycle.State.DESTROYED
        StartedApp.idleUntil(5) { false }
        effects.assertValues(IbanOcrViewEffect.StartCamera, IbanOcrViewEffect.StopCamera)
    }

    @Test
    fun `the IBAN camera's capture button opens the picture picker`() {
        // The camera permission is granted so the camera screen can start its preview.
        shadowOf(StartedApp.app).grantPermissions(Manifest.permission.CAMERA)
        val camera = StartedApp.launch(CameraActivity.createIntent(StartedApp.mainActivity(), ibanOcrEnabled = true))
        // The IBAN OCR destination shows because the intent enables it.
        assertTrue(StartedApp.idleUntil { Navigation.findNavController(camera, CameraResourceIds.cameraNavHost).currentDestination?.id == R.id.cameraIbanOcr })
        // Once CameraX (on its own threads) has given its provider, the capture button is tapped.
        val ocr = (camera as FragmentActivity).supportFragmentManager.findFragmentById(CameraResourceIds.cameraNavHost)!!.childFragmentManager.primaryNavigationFragment!!
        val provider = ocr.javaClass.getDeclaredField("cameraProvider").apply { isAccessible = true }
        assertTrue(StartedApp.idleUntil { provider.get(ocr) != null })
        StartedApp.touch(camera.findViewById<View>(R.id.button_capture))
        // Asserts that the app started a chooser intent after the tap.
        StartedApp.started("the picture picker") { it.action == Intent.ACTION_CHOOSER }
    }

    @Test
    fun `a picture from the gallery is previewed in the camera screen, confirmed there, and uploaded`() {
        val flow = documentsFlow { it.first() }
        at(flow, "id_card")
        val kinds = step(flow).requireView().tree().filterIsInstance<RecyclerView>().first()
        StartedApp.idleUntil { kinds.childCount > 0 }
        // The passport, then the sheet's gallery button.
        kinds.getChildAt(1).performClick()
        sheetButton(flow, 1)
        val picked = Uri.parse("content://gallery/picture/1")
        // The content resolver serves the JPEG for the picked URI.
        shadowOf(flow.contentResolver).registerInputStreamSupplier(picked) { ByteArrayInputStream(jpeg()) }
        // The gallery result goes to the flow for the intent it started with ACTION_OPEN_DOCUMENT.
        shadowOf(flow).receiveResult(StartedApp.started("the gallery") { it.action == Intent.ACTION_OPEN_DOCUMENT }, Activity.RESULT_OK, Intent().setData(picked))
        // Cycling the flow's lifecycle lets it act on the result when it resumes.
        flowController.pause().stop().restart().start().resume()

        // The camera screen previews the picture; its confirmation hands it back to the flow.
        val cameraIntent = StartedApp.started(CameraActivity::class.java)
        val camera = StartedApp.launch(cameraIntent)
        val cameraNav = Navigation.findNavController(camera, CameraResourceIds.cameraNavHost)
        assertTrue(StartedApp.idleUntil { cameraNav.currentDestination?.id == CameraResourceIds.noBackButtonDestination })
        camera.findViewById<View>(CameraResourceIds.confirm_button).performClick()
        assertTrue(StartedApp.idleUntil { camera.isFinishing })
        // The camera activity's own result code and data are forwarded to the flow.
        shadowOf(flow).receiveResult(cameraIntent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        uploaded(flow)
    }

    /** A Portuguese registration (its civil id proves the identity) through the app's register use case: its account is logged in, its IBAN still to give. */
    private fun registered(): Activity {
        // Registers a PT account with a civil id through the register manager, then waits until it
        // is logged in.
        val main = StartedApp.mainActivity()
        val form = RegisterStepsJson(firstname = "Rui", lastname = "Costa", username = "ruicosta", conditions = true,
            password = ProtectedPropertyJson("Secret123"), email = ProtectedPropertyJson("rui@example.com"),
            nationality = CountryJson(code = "PT"), civilId = "11223344")
        // The result of subscribe is not kept; the wait below shows that the registration took
        // effect.
        StartedApp.component.getRegisterManager().register(form, null).subscribe()
        assertTrue(StartedApp.idleUntil(50) { StartedApp.component.appNavigator().userManager.getUserLoggedIn()?.user != null })
        return main
    }

    @Test
    fun `after a registration the thank-you screen's documents upload the identity's picture with the registration's token`() {
        val main = registered()
        // The registration's navigator as the component gives it to the last step (the bank account).
        (StartedApp.component.javaClass.getDeclaredMethod("createLegalNavigationAdapter").apply { isAccessible = true }
            .invoke(StartedApp.component) as LegalNavigationContract).navigateToThankYouRegister(main, "regulation-1")
        // The thank-you screen's continue starts the documents flow, its intent carrying the token
        // given to the navigator.
        StartedApp.launch(StartedApp.started(ThankYouRegisterActivity::class.java)).findViewById<View>(R.id.continueButton).performClick()
        val documents = StartedApp.started(DocumentsActivity::class.java)
        // The token reaches the flow as the regulationToken extra.
        assertEquals("regulation-1", documents.getStringExtra("regulationToken"))
        val flow = StartedApp.launch(documents) as FragmentActivity
        at(flow, "id_card")
        val kinds = step(flow).requireView().tree().filterIsInstance<RecyclerView>().first()
        StartedApp.idleUntil { kinds.childCount > 0 }
        kinds.getChildAt(1).performClick()
        sheetButton(flow, 0)
        val cameraIntent = StartedApp.started(CameraActivity::class.java)
        // The identity picture comes back as a camera result, without the camera screen.
        shadowOf(flow).receiveResult(cameraIntent, 2, Intent().putExtra("ReturnFilePath", File(flow.cacheDir, "id.jpg").apply { writeBytes(jpeg()) }.path))
        // Identity was the flow's one step: its upload kept, the flow ends on its sent screen (a failed one stays).
        assertTrue(StartedApp.idleUntil { flow.resources.getResourceEntryName(Navigation.findNavController(flow, R.id.nav_host).currentDestination!!.id) == "end_screen" })
    }

    @Test
    fun `a new account's bank tile asks its IBAN first, then the bank proof`() {
        // A registered account, whose IBAN is still to give, so the bank tile opens on the IBAN
        // step first.
        val flow = documentsFlow(login = ::registered) { it.last() }
        at(flow, "bank_info_iban")
        // The field shows the country's code once the countries have come; the user types the IBAN over it.
        val field = step(flow).requireView().tree().filterIsInstance<EditText>().first()
        // The field shows the country's code once the countries have loaded; setText replaces it.
        assertTrue(StartedApp.idleUntil { field.text.isNotEmpty() })
        field.setText("PT50000201231234567890154")
        val submit = step(flow).requireView().findViewById<View>(R.id.submitButton)
        // The test waits for submit to be enabled before touching it.
        assertTrue(StartedApp.idleUntil { submit.isEnabled })
        StartedApp.touch(submit)
        at(flow, "bank_info_rib")
    }

    @Test
    fun `the identity screen's picture is confirmed in the validation dialog, then sent by the upload dialog`() {
        val main = loggedIn()
        // The older identity screen is opened through the navigator, then built with its own
        // controller.
        StartedApp.component.getSportNavigator().goToDeprecatedDocumentsIdentity(main)
        val identity = Robolectric.buildActivity(DocumentsIdentityActivity::class.java, StartedApp.started(DocumentsIdentityActivity::class.java)).setup()
        // The passport row is found by its tag, the upload type.
        identity.get().findViewById<View>(R.id.viewDocumentList).findViewWithTag<View>(DocumentUploadType.PASSPORT).performClick()
        // The negative action leads to the gallery, as the next intent shows.
        identity.get().findViewById<ActionLayout>(R.id.layout_upload_actions).onNegativeClickListener!!.onClick(null)

        // The gallery's picture, then the screen comes back and asks the validation dialog.
        val picked = Uri.parse("content://gallery/picture/2")
        shadowOf(identity.get().contentResolver).registerInputStreamSupplier(picked) { ByteArrayInputStream(jpeg()) }
        val gallery = StartedApp.started("the gallery") { it.action == Intent.ACTION_OPEN_DOCUMENT }
        // The result arrives while the screen is stopped, then the screen restarts and resumes, as
        // after a real return.
        identity.pause().stop()
        shadowOf(identity.get()).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(picked))
        identity.restart().resume()
        val validationIntent = StartedApp.started(DocumentValidationDialogActivity::class.java)
        val validation = StartedApp.launch(validationIntent) as DocumentValidationDialogActivity
        assertEquals(validation.getString(R.string.document_upload_type_passport), validation.findViewById<TextView>(R.id.dialog_docs_txt).text)
        // Positive confirms the picture; the dialog's result then goes back to the identity
        // screen.
        validation.actionLayout.onPositiveClickListener!!.onClick(null)
        identity.pause().stop()
        shadowOf(identity.get()).receiveResult(validationIntent, shadowOf(validation).resultCode, shadowOf(validation).resultIntent)
        identity.restart().resume()

        // The upload dialog sends the passport to the back end; done closes the screen.
        val uploadIntent = StartedApp.started(DocumentUploadDialogActivity::class.java)
        val upload = StartedApp.launch(uploadIntent) as DocumentUploadDialogActivity
        // Waits for the upload dialog's success title.
        assertTrue(StartedApp.idleUntil { upload.findViewById<TextView>(R.id.document_upload_title).text == upload.getString(R.string.documents_upload_txt_success) })
        upload.actionLayout.onPositiveClickListener!!.onClick(null)
        // Forwarding the upload dialog's result after done makes the identity screen finish.
        shadowOf(identity.get()).receiveResult(uploadIntent, shadowOf(upload).resultCode, shadowOf(upload).resultIntent)
        assertTrue(StartedApp.idleUntil { identity.get().isFinishing })
    }

    @Test
    fun `the proof of address by post confirms the address, asks the code of the back end and says it is sent`() {
        val main = loggedIn()
        StartedApp.component.getSportNavigator().openBetHistory(main)
        val home = StartedApp.launch(StartedApp.started(DocumentsHomeActivity::class.java))
        assertTrue(StartedApp.idleUntil { home.findViewById<LinearLayout>(R.id.documents_home_content).childCount > 0 })
        // The address tile, found by its view class.
        home.findViewById<View>(R.id.documents_home_content).tree().filterIsInstance<DocumentAddressItemView>().first().performClick()
        val flow = StartedApp.launch(StartedApp.started(DocumentsActivity::class.java)) as FragmentActivity
        // This tile opens the flow on the amountField destination, whose confirm button asks for
        // the code.
        at(flow, "amountField")
        step(flow).requireView().findViewById<View>(R.id.documentsAddressVerificationConfirmCta).performClick()
        // Then email_sent, whose close button ends the flow.
        at(flow, "email_sent")
        step(flow).requireView().findViewById<View>(R.id.closeButton).performClick()
        assertTrue(StartedApp.idleUntil { flow.isFinishing })
    }
}

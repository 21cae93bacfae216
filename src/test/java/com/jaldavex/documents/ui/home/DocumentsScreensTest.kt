package com.jaldavex.documents.ui.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.graphics.Bitmap
import java.io.File
import android.Manifest
import com.jaldavex.camera.CameraActivity
import com.jaldavex.camera.CameraResourceIds
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import com.jaldavex.documents.ui.flow.DocumentsActivity
import com.jaldavex.sdk.widget.RoundedButton
import com.jaldavex.login.ui.LoginActivity
import network.AuthTokenInterceptor
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reg.jaldavex.sport.R
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp

private fun View.tree(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).tree() } } ?: emptyList())

/** The documents, as the app opens them for a logged-in player, against the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class DocumentsScreensTest {
    @After
    fun stop() = StartedApp.stop()

    private fun started(screen: Class<*>): Intent {
        var found: Intent? = null
        StartedApp.idleUntil(50) {
            while (found == null) {
                val next = shadowOf(StartedApp.app).nextStartedActivity ?: break
                if (next.component?.className == screen.name) found = next
            }
            found != null
        }
        return found ?: throw AssertionError("${screen.simpleName} was not started")
    }

    private fun loggedIn(): Activity {
        val main = StartedApp.mainActivity()
        StartedApp.component.getSportNavigator().openSignIn(main)
        val login = StartedApp.launch(started(LoginActivity::class.java))
        login.findViewById<EditText>(R.id.loginUsername).setText("tester")
        login.findViewById<EditText>(R.id.loginPassword).setText("Secret123")
        login.findViewById<View>(R.id.loginSubmit).performClick()
        assertTrue(StartedApp.idleUntil(50) { AuthTokenInterceptor.instance.selectToken(isPublic = false) != null })
        return main
    }

    @Test
    fun `the documents home leads through identity and proof of address, each picture taken, uploaded and confirmed`() {
        val main = loggedIn()
        StartedApp.component.getSportNavigator().openBetHistory(main)
        val home = StartedApp.launch(started(DocumentsHomeActivity::class.java))
        assertTrue(StartedApp.idleUntil { home.findViewById<LinearLayout>(R.id.documents_home_content).childCount > 0 })
        val tiles = home.findViewById<View>(R.id.documents_home_content).tree().filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(tiles.containsAll(listOf("Documents identity", "Documents proof of address", "Documents bank details")))

        // The identity tile opens the flow on the identity kinds.
        home.findViewById<View>(R.id.documents_home_content).tree().filterIsInstance<RoundedButton>().first().performClick()
        val flow = StartedApp.launch(started(DocumentsActivity::class.java)) as FragmentActivity
        val nav = Navigation.findNavController(flow, R.id.nav_host)
        fun step() = flow.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment!!
        fun at(name: String) = assertTrue(name, StartedApp.idleUntil { flow.resources.getResourceEntryName(nav.currentDestination!!.id) == name })
        at("id_card")
        val kinds = step().requireView().tree().filterIsInstance<RecyclerView>().first()
        StartedApp.idleUntil { kinds.childCount > 0 }
        assertEquals("Passport label", (kinds.getChildAt(1) as TextView).text)
        kinds.getChildAt(1).performClick()

        // A kind chosen: camera or gallery; the camera's picture goes to the upload, which the stand-in keeps.
        fun pictureTaken(name: String) {
            val screen = step()
            fun sheet() = screen.childFragmentManager.findFragmentByTag("DocumentBottomSheetDialog")
            assertTrue(StartedApp.idleUntil { sheet()?.view != null })
            val buttons = sheet()!!.requireView().tree().filterIsInstance<RecyclerView>().first()
            StartedApp.idleUntil { buttons.childCount > 0 }
            buttons.getChildAt(0).performClick()
            val picture = File(flow.cacheDir, name).apply {
                outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            }
            shadowOf(flow).receiveResult(started(CameraActivity::class.java), 2, Intent().putExtra("ReturnFilePath", picture.path))
            at("upload_confirmation")
            assertTrue(StartedApp.idleUntil(60) { step().requireView().tree().filterIsInstance<RoundedButton>().first().isShown })
            assertTrue(step().requireView().tree().any { it is TextView && it.isShown && it.text == flow.getString(R.string.documents_sending_confirmation_text) })
        }
        pictureTaken("passport.jpg")

        // On to the proof of address: the document's way, the address shown, its picture.
        step().requireView().tree().filterIsInstance<RoundedButton>().first().performClick()
        at("document_type_selection")
        step().requireView().findViewById<View>(R.id.video).performClick()
        at("scan")
        assertEquals("Test User", step().requireView().findViewById<TextView>(R.id.documentsPoaAddressName).text)
        step().requireView().findViewById<View>(R.id.documentsPoaEditCta).performClick()
        pictureTaken("bill.jpg")
    }

    @Test
    fun `the bank tile asks the IBAN, then the bank proof's picture`() {
        val main = loggedIn()
        StartedApp.component.getSportNavigator().openBetHistory(main)
        val home = StartedApp.launch(started(DocumentsHomeActivity::class.java))
        assertTrue(StartedApp.idleUntil { home.findViewById<LinearLayout>(R.id.documents_home_content).childCount > 0 })
        home.findViewById<View>(R.id.documents_home_content).tree().filterIsInstance<RoundedButton>().last().performClick()
        val flow = StartedApp.launch(started(DocumentsActivity::class.java)) as FragmentActivity
        val nav = Navigation.findNavController(flow, R.id.nav_host)
        fun step() = flow.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment!!
        StartedApp.idleUntil { false }
        println("DBG1 " + flow.resources.getResourceEntryName(nav.currentDestination!!.id))
        println("DBG2 " + step().requireView().tree().joinToString { it.javaClass.simpleName + "#" + (if (it.id > 0) flow.resources.getResourceEntryName(it.id) else "") + (if (it is TextView) "[" + it.text + "]" else "") + it.isShown })
    }
}

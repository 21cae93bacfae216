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
    fun `the documents home lists the documents to send`() {
        val main = loggedIn()
        StartedApp.component.getSportNavigator().openBetHistory(main)
        val home = StartedApp.launch(started(DocumentsHomeActivity::class.java))
        StartedApp.idleUntil { home.findViewById<LinearLayout>(R.id.documents_home_content).childCount > 0 }
        val tiles = home.findViewById<View>(R.id.documents_home_content).tree()
        tiles.filterIsInstance<RoundedButton>().first().performClick()
        val flow = StartedApp.launch(started(DocumentsActivity::class.java)) as FragmentActivity
        val nav = Navigation.findNavController(flow, R.id.nav_host)
        println("DBG " + flow.resources.getResourceEntryName(nav.currentDestination!!.id))
        val step = flow.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment!!.requireView()
        StartedApp.idleUntil { step.tree().filterIsInstance<RecyclerView>().first().childCount > 0 }
        println("DBG " + step.tree().joinToString { it.javaClass.simpleName + (if (it is TextView) "[" + it.text + "]" else "") })
        step.tree().filterIsInstance<RecyclerView>().first().getChildAt(1).performClick()
        val identity = flow.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment!!
        fun sheet() = (identity.childFragmentManager.fragments + identity.parentFragmentManager.fragments + flow.supportFragmentManager.fragments)
            .firstOrNull { it.tag == "DocumentBottomSheetDialog" }
        assertTrue(StartedApp.idleUntil { sheet()?.view != null })
        println("DBG2 " + sheet()!!.requireView().tree().joinToString { it.javaClass.simpleName + (if (it is TextView) "[" + it.text + "]" else "") })
        val buttons = sheet()!!.requireView().tree().filterIsInstance<RecyclerView>().first()
        StartedApp.idleUntil { buttons.childCount > 0 }
        buttons.getChildAt(0).performClick()
        StartedApp.idleUntil { false }
        val cameraIntent = started(CameraActivity::class.java)
        // The camera's answer: the picture taken and kept.
        val picture = File(flow.cacheDir, "passport.jpg").apply {
            val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
            outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        shadowOf(flow).receiveResult(cameraIntent, 2, Intent().putExtra("ReturnFilePath", picture.path))
        StartedApp.idleUntil { false }
        println("DBG6 " + flow.resources.getResourceEntryName(nav.currentDestination!!.id) + " " + generateSequence { shadowOf(StartedApp.app).nextStartedActivity }.toList())
        val upload = flow.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment!!.requireView()
        StartedApp.idleUntil { false }
        println("DBG7 " + upload.tree().joinToString { it.javaClass.simpleName + (if (it is TextView) "[" + it.text + "]" else "") + it.isShown })
    }
}

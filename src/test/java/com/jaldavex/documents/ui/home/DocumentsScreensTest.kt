package com.jaldavex.documents.ui.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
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
        println("DBG " + home.findViewById<View>(R.id.documents_home_content).tree().joinToString { it.javaClass.simpleName + (if (it is TextView) "[" + it.text + "]" else "") })
    }
}

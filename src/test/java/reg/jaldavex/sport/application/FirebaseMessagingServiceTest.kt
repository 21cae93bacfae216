/*
 * Finds the messaging service by resolving the package's MESSAGING_EVENT intent, creates it with
 * Robolectric and hands it a data-only RemoteMessage. It then reads the single posted
 * notification's title, text and content intent. Finally it launches the activity that resolves
 * that intent, to check that the deep link reaches MainActivity with the match id.
 */
package reg.jaldavex.sport.application

import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp
import reg.jaldavex.sport.navigation.MainActivity

/** Push messages: the service that the manifest names for them shows a received message, whose deep link opens its screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class FirebaseMessagingServiceTest {
    @After
    fun stop() = StartedApp.stop()

    @Test
    fun `a received message shows as a notification that opens its deep link`() {
        val app = StartedApp.app
        // single() fails unless exactly one service in the package answers the messaging action.
        val named = app.packageManager.queryIntentServices(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0
        ).single().serviceInfo.name
        val service = Robolectric.buildService(Class.forName(named).asSubclass(Service::class.java)).create().get()
            as com.google.firebase.messaging.FirebaseMessagingService

        service.onMessageReceived(
            RemoteMessage.Builder("sender@fcm").setData(
                mapOf(
                    "ems_msg" to "1", "title" to "Kick-off", "body" to "Northbury - Southport starts now",
                    "channel_id" to "news", "u" to """{"deep_link":"jaldavex://match/1001"}"""
                )
            ).build()
        )

        // single(): the message must post exactly one notification.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Kick-off", shadowOf(notification).contentTitle)
        assertEquals("Northbury - Southport starts now", shadowOf(notification).contentText)
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW to "jaldavex://match/1001", opens.action to opens.dataString)

        // Tapped: the app's activity for the link (the splash) dispatches it to the match page.
        val splash = app.packageManager.resolveActivity(opens, 0)!!.activityInfo.name
        // The saved intent names no component, so the resolved class is set on a copy before
        // launching.
        StartedApp.launch(Intent(opens).setClassName(app, splash))
        // 1001 is the id at the end of the deep link; 0 is the default returned when the extra is
        // absent.
        assertEquals(1001L, StartedApp.started(MainActivity::class.java).getLongExtra("matchId", 0))
    }
}

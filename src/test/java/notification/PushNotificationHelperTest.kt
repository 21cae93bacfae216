/*
 * Checks PushNotificationHelper: isZenvotoMessage keys on the "ems_msg" entry of a push's data,
 * and showDefaultNotification posts a notification built from the data's title, body and channel
 * id, read back through Robolectric's shadow NotificationManager.
 */
package notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushNotificationHelperTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun onlyMarketingPushesAreTheSdkMessages() {
        // The same title, with "ems_msg" present, counts as a marketing push; without it, the push
        // does not.
        assertTrue(PushNotificationHelper.isZenvotoMessage(mapOf("ems_msg" to "true", "title" to "Goal")))
        assertFalse(PushNotificationHelper.isZenvotoMessage(mapOf("title" to "Goal", "body" to "1-0")))
    }

    @Test
    fun pushWithoutDeepLinkShowsItsTitleAndBody() {
        val message = RemoteMessage.Builder("app@push")
            .setData(mapOf("ems_msg" to "true", "title" to "Goal", "body" to "1-0", "channel_id" to "sport"))
            .build()

        PushNotificationHelper.showDefaultNotification(context, message)

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() also asserts that exactly one notification was posted.
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Goal", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("1-0", shown.extras.getString(Notification.EXTRA_TEXT))
        assertEquals("sport", shown.channelId)
        // Auto-cancel means a tap on the notification also dismisses it.
        assertTrue(shown.flags and Notification.FLAG_AUTO_CANCEL != 0)
    }
}

package notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.factory.PushNotificationExtractor
import com.google.firebase.messaging.RemoteMessage
import reg.jaldavex.sport.R

/**
 * The push service's helpers: which data messages come from the marketing SDK, and the
 * notification shown for a push without a deep link (it opens the app where it was left).
 */
object PushNotificationHelper {

    // The marketing SDK marks each of its pushes with this key in the data payload.
    private const val ZENVOTO_MESSAGE_KEY = "ems_msg"

    fun isZenvotoMessage(data: Map<String, String>): Boolean = data.containsKey(ZENVOTO_MESSAGE_KEY)

    fun showDefaultNotification(context: Context, message: RemoteMessage) {
        val data = message.data
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val builder = NotificationCompat.Builder(context, PushNotificationExtractor.getChannelId(data))
            .setSmallIcon(R.drawable.ic_notification)
            .setColor(ContextCompat.getColor(context, R.color.backgroundNotification))
            .setContentTitle(PushNotificationExtractor.getTitle(data))
            .setContentText(PushNotificationExtractor.getBody(data))
            .setStyle(NotificationCompat.BigTextStyle().bigText(PushNotificationExtractor.getBody(data)))
            .setAutoCancel(true)
        launchIntent?.let {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_ONE_SHOT))
        }
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Same id as the deep-link notification: a new push replaces the one shown.
        notificationManager.notify(0, builder.build())
    }
}

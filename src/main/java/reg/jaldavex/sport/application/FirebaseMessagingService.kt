/*
 * Receives Firebase Cloud Messaging callbacks, turns Zenvoto data messages into system
 * notifications and forwards new tokens to push registration. onMessageReceived filters each
 * payload. showNotification then notifies the app's push listener and refreshes bet storage. After
 * that it either hands the message to PushNotificationHelper or builds its own notification whose
 * tap opens the payload's deep link. Every text, the channel and the link are read from the
 * message's data map through PushNotificationExtractor.
 */
package reg.jaldavex.sport.application

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.factory.PushNotificationExtractor
import com.google.firebase.messaging.RemoteMessage
import logging.DebugLog
import notification.PushNotificationHelper
import push.PushRegistration
import sport.android.betclic.pt.R

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {
    @SuppressLint("LogNotTimber")
    private fun showNotification(message: RemoteMessage) {

        with(message) {
            val deepLink = PushNotificationExtractor.getDeepLink(data)

            (applicationContext as? JaldavexApplication)?.appComponent?.run {
                // Runs only when the application context is a JaldavexApplication, and runs before
                // either notification path, so the listener and bet storage update even for
                // messages the helper shows.
                pushNotificationListener.onPushReceived()
                betStorage.refresh()
            }

            when {
                // A null or empty deep link falls back to the helper's default notification; any
                // other value is parsed into the URI that an ACTION_VIEW tap will open.
                deepLink.isNullOrEmpty() -> { PushNotificationHelper.showDefaultNotification(this@FirebaseMessagingService, message) }
                else -> Uri.parse(deepLink)?.let { uri ->
                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            data = uri
                            // If the target activity is already in the task, the activities above
                            // it are cleared instead of a new copy being stacked on top.
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        }
                        // Request code 0 with FLAG_ONE_SHOT: the pending intent can be sent once
                        // only.
                        val pendingIntent = PendingIntent.getActivity(this@FirebaseMessagingService, 0, intent, PendingIntent.FLAG_ONE_SHOT)
                        val builder = NotificationCompat.Builder(this@FirebaseMessagingService, PushNotificationExtractor.getChannelId(data))
                            .setSmallIcon(R.drawable.ic_notification)
                            .setColor(ContextCompat.getColor(this@FirebaseMessagingService, R.color.backgroundNotification))
                            .setContentTitle(PushNotificationExtractor.getTitle(data))
                            .setContentText(PushNotificationExtractor.getBody(data))
                            .setStyle(NotificationCompat.BigTextStyle().bigText(PushNotificationExtractor.getBody(data)))
                            .setAutoCancel(true)
                            .setContentIntent(pendingIntent)
                        val notificationManager = this@FirebaseMessagingService.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        // The fixed id 0 makes each deep-link notification replace the previous
                        // one posted here instead of stacking.
                        notificationManager.notify(0, builder.build())
                }
            }
        }

    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Only Zenvoto payloads are shown by this service; any other data message is only logged.
        if (PushNotificationHelper.isZenvotoMessage(remoteMessage.data)) {
            showNotification(remoteMessage)
        } else {
            DebugLog.log("Firebase on message received")
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Each new token is passed to the registrar after the base class has handled it.
        PushRegistration.registrar.register(token)
    }
}

/*
 * Handles Firebase Cloud Messaging callbacks for the app. A message with a notification payload is
 * shown as a local notification on a low-importance channel, and tapping it opens MainActivity. A
 * message without one is treated as a data push and sent to the Redux dispatcher as OnDataPush on
 * the main thread. New registration tokens are only logged here.
 */
package de.zendenia.tellero.app.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.RemoteMessage
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.zendenia.R
import de.zendenia.tellero.app.redux.common.Dispatcher
import de.zendenia.tellero.app.redux.push.OnDataPush
import de.zendenia.tellero.app.screen.MainActivity
import de.zendenia.tellero.app.util.errorhandling.coroutineExceptionHandler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CkFirebaseMessagingService : Hilt_CkFirebaseMessagingService() {

    companion object {
        const val DEFAULT_CHANNEL_ID = "default_notification_channel_id"
        const val DEFAULT_CHANNEL_NAME = "default_notification_channel"
        /**
         * A fixed id, so each new notification replaces the one shown before it instead of
         * stacking.
         */
        const val DEFAULT_NOTIFICATION_ID = 53
        /**
         * The same request code and intent are used every time, so every notification points at
         * the same PendingIntent.
         */
        const val HOME_INTENT_REQUEST_CODE = 26
    }

    /**
     * Injected by Hilt through the Hilt base class and used only for data pushes.
     */
    @Inject
    lateinit var dispatcher: Dispatcher

    /**
     * Only writes the token to the debug log. New tokens are not dispatched from here;
     * PushService.init sends the token to the store.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        val priority = CkLogPriority.Debug
        val logger = CkLogger.instance
        if (logger.isLoggable(priority)) {
            logger.log(priority, className(), "fms-token=$token")
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val from = remoteMessage.from
        val priority = CkLogPriority.Error
        val logger = CkLogger.instance
        if (logger.isLoggable(priority)) {
            logger.log(priority, className(), "Received Notification from $from")
        }
        // A message with a notification payload is shown and not dispatched, even if it also
        // carries data.
        if (remoteMessage.notification != null) {
            showDefaultNotification(remoteMessage.notification)
        } else {
            // is data push
            CoroutineScope(Dispatchers.Main).launch(coroutineExceptionHandler) {
                dispatcher.dispatch(
                    OnDataPush(
                        remoteMessage.messageId,
                        remoteMessage.from,
                        remoteMessage.to,
                        remoteMessage.data,
                        remoteMessage.priority,
                        remoteMessage.originalPriority,
                        remoteMessage.messageType,
                        remoteMessage.sentTime
                    )
                )
            }
        }
    }

    private fun showDefaultNotification(notification: RemoteMessage.Notification?) {
        // A null notification shows nothing.
        notification?.let {
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Registering the channel for every notification keeps working because Android keeps
            // an existing channel's importance when the same id is registered again.
            manager.createNotificationChannel(buildDefaultNotificationChannel())

            val builder = NotificationCompat
                .Builder(this, DEFAULT_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_tellero_logo)
                .setColor(ContextCompat.getColor(baseContext, de.tellero.foundation.dsy.R.color.primary))
                .setContentTitle(it.title)
                .setContentText(it.body)
                .setContentIntent(homeIntent())
                .setAutoCancel(true)

            manager.notify(DEFAULT_NOTIFICATION_ID, builder.build())
        }
    }

    private fun homeIntent(): PendingIntent {
        // CLEAR_TOP closes any activities above an existing MainActivity in the task, so they are
        // not stacked on top of it.
        val intent = Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        // Android 12 and later require a mutability flag on every PendingIntent, so FLAG_MUTABLE
        // is added there. FLAG_ONE_SHOT lets the intent fire only once.
        return PendingIntent.getActivity(
            this, HOME_INTENT_REQUEST_CODE, intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_ONE_SHOT
        )
    }

    private fun buildDefaultNotificationChannel(): NotificationChannel {
        // Low importance means the notification appears without making a sound.
        val channel = NotificationChannel(DEFAULT_CHANNEL_ID, DEFAULT_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW)
        channel.description = "Channel for Default Notifications"
        return channel
    }
}

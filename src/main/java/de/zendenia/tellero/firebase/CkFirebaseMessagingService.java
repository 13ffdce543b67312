/*
 * Receives Firebase Cloud Messaging events. Every incoming message first goes to the app's push
 * service, located through AppComponent. Messages that also carry a notification payload then
 * become a local notification on the "push_messages" channel, which opens HomeTabsActivity. Token
 * refreshes are only logged.
 */
package de.zendenia.tellero.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import de.zendenia.R;
import de.zendenia.tellero.app.inject.AppComponent;
import de.zendenia.tellero.app.log.Logging;
import de.zendenia.tellero.app.screen.hometabs.HomeTabsActivity;

public class CkFirebaseMessagingService extends FirebaseMessagingService {

  private static final String TAG = "MyFirebaseMsgService";
  private static final String CHANNEL_ID = "push_messages";

  /**
   * Called when message is received.
   *
   * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
   */
  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {
    // Runs for every message, data-only ones included, before any notification is shown, so push
    // handling does not depend on a notification payload.
    AppComponent.Locator.get(getApplicationContext()).providePushService().handlePush(remoteMessage);

    // Check if message contains a notification payload.
    if (remoteMessage.getNotification() != null) {
      Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
      sendNotification(remoteMessage.getNotification());
    }
  }

  /**
   * Create and show a simple notification containing the received FCM message.
   *
   * @param notification FCM notification received.
   */
  private void sendNotification(RemoteMessage.Notification notification) {
    // FLAG_ACTIVITY_CLEAR_TOP brings an existing HomeTabsActivity forward and closes activities
    // stacked above it, rather than stacking another copy.
    Intent intent = new Intent(this, HomeTabsActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    // FLAG_ONE_SHOT makes this PendingIntent usable only once, so tapping the notification
    // launches it a single time.
    PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
        PendingIntent.FLAG_ONE_SHOT);

    Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
    notificationBuilder.setContentTitle(notification.getTitle());
    notificationBuilder.setContentText(notification.getBody());
    notificationBuilder.setSmallIcon(R.drawable.ic_tellero_white);
    notificationBuilder.setColor(getBaseContext().getResources().getColor(R.color.primary));
    // Auto-cancel removes the notification from the shade once the user taps it.
    notificationBuilder.setAutoCancel(true);
    notificationBuilder.setContentIntent(homeIntent(getBaseContext()));
    notificationBuilder.setSound(defaultSoundUri);
    notificationBuilder.setContentIntent(pendingIntent);

    NotificationManager notificationManager =
        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    // From Android O on, a notification posted to a channel that does not exist is not shown, so
    // the channel is created first. Creating a channel that already exists again does not change
    // its settings.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
          "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
    }

    // A fixed id of 0 means each new push replaces the previous notification instead of adding
    // another one.
    int notificationId = 0;
    notificationManager.notify(notificationId, notificationBuilder.build());
  }

  private PendingIntent homeIntent(Context context) {
    Intent intent = new Intent(context, HomeTabsActivity.class);
    return PendingIntent.getActivity(context, 0, intent, 0);
  }

  @Override
  public void onNewToken(String token) {
    super.onNewToken(token);

    Logging.d("fms-token refreshed");
  }
}

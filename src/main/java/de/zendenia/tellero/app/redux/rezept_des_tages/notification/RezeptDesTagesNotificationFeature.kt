/*
 * Builds and posts the recipe-of-the-day notification and switches push topic subscriptions.
 * showNotification creates the channel on API 26+ and builds a notification whose tap opens the
 * recipe screen above the home tabs. While the stored show count is below 3, it adds a settings
 * action. It then posts the notification under a fixed id and increments the count in preferences.
 * updateNotificationSubscription subscribes or unsubscribes one numbered topic.
 */
package de.zendenia.tellero.app.redux.rezept_des_tages.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.graphics.Bitmap
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import de.tellero.api.model.recipe.RecipeBase
import de.zendenia.R
import de.zendenia.tellero.app.common.screencontext.Origin
import de.zendenia.tellero.app.inject.AppContext
import de.zendenia.tellero.app.preferences.PreferencesService
import de.zendenia.tellero.app.push.PushService
import de.zendenia.tellero.app.screen.hometabs.HomeTabsActivity
import de.zendenia.tellero.app.screen.rezeptdetail.RezeptActivity
import de.zendenia.tellero.app.screen.rezeptdetail.RezeptParams
import de.zendenia.tellero.app.screen.MainActivity
import de.zendenia.tellero.app.screen.compose.composables.navigation.Deeplinks
import de.zendenia.tellero.app.service.ResourcesService

class RezeptDesTagesNotificationFeature(
  @AppContext private val context: Context,
  private val pushService: PushService,
  private val preferencesService: PreferencesService,
  private val resourcesService: ResourcesService
) {

  companion object {
    const val CHANNEL_ID = "recipe_of_the_day_channel_id"
    const val CHANNEL_NAME = "Rezept des Tages"

    const val TOPIC = "rezept_des_tages"

    const val CHUNK_RANGE_MIN = 0
    const val CHUNK_RANGE_MAX = 96
  }

  private val notificationManager =
    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

  fun updateNotificationSubscription(isPushEnabled: Boolean, topicIndex: Int) {
    // The index is appended as given, so topicIndex 5 gives "rezept_des_tages_5"; no range check
    // is made here.
    val topic = "${TOPIC}_$topicIndex"
    if (isPushEnabled) {
      pushService.subscribeToTopic(topic)
    } else {
      pushService.unsubscribeFromTopic(topic)
    }
  }

  fun showNotification(recipeBase: RecipeBase, bitmap: Bitmap) {

    val applicationContext = context.applicationContext
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // Notification channels exist only on API 26+
      val importance = NotificationManager.IMPORTANCE_LOW
      val channel =
        NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance).apply {
          description = resourcesService.string(R.string.rezept_des_tages_notification_description)
        }
      // Android keeps the importance of a channel that already exists, so calling this on every
      // notification leaves an existing channel's importance unchanged.
      notificationManager.createNotificationChannel(channel)
    }

    val mBuilder = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
      .setSmallIcon(R.drawable.ic_tellero_white)
      .setColor(ContextCompat.getColor(applicationContext, R.color.primary))
      .setLargeIcon(bitmap)
      .setContentTitle(recipeBase.title)
      .setContentText(resourcesService.string(R.string.rezept_des_tages_notification_text))
      .setContentIntent(getRecipeIntent(recipeBase.id))
      .setAutoCancel(true)
      .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

    // The count is read before posting, so counts 0, 1 and 2 get the settings action and the
    // fourth and later notifications do not.
    if (getCount() < 3) {
      // If SETTINGS_URL_LINKS is empty or has no pattern, the intent's data is null.
      // FLAG_CANCEL_CURRENT replaces any matching earlier pending intent, so the newest one is
      // used.
      val pendingIntent = PendingIntent.getActivity(
        applicationContext,
        1,
        Intent(
          Intent.ACTION_VIEW,
          Deeplinks.SETTINGS_URL_LINKS.firstOrNull()?.uriPattern?.let { Uri.parse(it) },
          applicationContext,
          MainActivity::class.java
        ),
        PendingIntent.FLAG_CANCEL_CURRENT
      )

      mBuilder.addAction(
        R.drawable.ic_settings_24dp,
        resourcesService.string(R.string.action_settings_notification),
        pendingIntent
      )
    }

    // notificationId is a unique int for each notification that you must define
    notificationManager.notify(1, mBuilder.build())

    // The count goes up by one for each notification posted, whether or not the settings action
    // was added.
    val count = getCount()
    increaseCount(count)
  }

  /**
   * The back stack places HomeTabsActivity under RezeptActivity, so pressing back from the opened
   * recipe leads to the home tabs.
   */
  private fun getRecipeIntent(recipeId: String): PendingIntent {
    val origin = Origin.from("notification-recipeoftheday")

    val args = RezeptParams.create()
      .origin(origin)
      .initialRecipeId(recipeId)
      .toArgumentsBundle()
    val intent = Intent(context.applicationContext, RezeptActivity::class.java).apply {
      putExtras(args)
    }
    return TaskStackBuilder.create(context.applicationContext).run {
      addParentStack(HomeTabsActivity::class.java)
      addNextIntent(intent)
      getPendingIntent(1, PendingIntent.FLAG_CANCEL_CURRENT)
    }
  }

  /**
   * The count lives in preferences, so it persists across app restarts.
   */
  private fun getCount(): Long {
    return preferencesService.recipe_of_the_day_notification_count().get()
  }

  /**
   * Callers pass the value they just read, and this stores that value plus one.
   */
  private fun increaseCount(oldCount: Long) {
    preferencesService.recipe_of_the_day_notification_count().set(oldCount + 1)
  }
}

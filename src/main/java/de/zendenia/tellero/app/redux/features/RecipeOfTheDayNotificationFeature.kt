/*
 * Manages the recipe-of-the-day push feature: joining or leaving push topics and showing the local
 * notification for a recipe. The subscription calls turn an index into a topic name and pass it to
 * PushService. showNotification creates the channel and builds a notification whose tap, quicksave
 * and settings actions are PendingIntents into MainActivity. It posts the notification, then
 * dispatches an action that raises the stored notification count. That count decides whether the
 * settings action appears, so the order of check, post and dispatch matters.
 */
package de.zendenia.tellero.app.redux.features

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import de.tellero.foundation.dsy.R as DsyR
import de.zendenia.R
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.push.PushService
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.features.interfaces.IRecipeOfTheDayNotificationFeature
import de.zendenia.tellero.app.redux.recipeoftheday.RecipeOfTheDayIncreaseNotificationCount
import de.zendenia.tellero.app.redux.recipeoftheday.selectRecipeOfTheDayNotificationCount
import de.zendenia.tellero.app.screen.MainActivity
import de.zendenia.tellero.app.screen.compose.composables.navigation.Deeplinks
import de.zendenia.tellero.app.screen.recipedetail.RecipeDetailDestination
import de.zendenia.tellero.app.service.ResourcesService
import org.obratra.TypedStore

class RecipeOfTheDayNotificationFeature(
    private val context: Context,
    private val pushService: PushService,
    private val resourcesService: ResourcesService,
) : IRecipeOfTheDayNotificationFeature {

    /**
     * Fetched once at construction and reused for creating the channel and posting the
     * notification.
     */
    private val notificationManager = context.getSystemService(
        Context.NOTIFICATION_SERVICE
    ) as NotificationManager

    companion object {
        const val TOPIC = "rezept_des_tages"
        const val CHUNK_RANGE_MAX = 96
        const val CHUNK_RANGE_MIN = 0
        const val CHANNEL_ID = "recipe_of_the_day_channel_id"
        const val CHANNEL_NAME = "Rezept des Tages"
    }

    /**
     * Opens the cookbook deep link with the recipe id filled into its query. FLAG_CANCEL_CURRENT
     * drops any earlier matching PendingIntent so the new URI is used, and FLAG_IMMUTABLE stops
     * senders from altering it.
     */
    private fun getQuicksaveIntent(recipeId: String): PendingIntent {
        val requestCode = 1
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("tellero:///mein-kochbuch/?recipeId={recipeId}".replace("{recipeId}", recipeId)),
            context.applicationContext,
            MainActivity::class.java
        )
        return PendingIntent.getActivity(
            context.applicationContext,
            requestCode,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun getRecipeIntent(recipeId: String): PendingIntent {
        val requestCode = 1

        val intent = Intent(
            context.applicationContext,
            MainActivity::class.java
        ).apply {
            data = Uri.parse("tellero://" + RecipeDetailDestination().buildRouteWithArguments(recipeId, null, false, true))
        }

        // The task stack includes the parents declared for MainActivity, so back navigation from
        // the opened screen follows that hierarchy.
        return TaskStackBuilder.create(context.applicationContext).run {
            addParentStack(MainActivity::class.java)
            addNextIntent(intent)
            getPendingIntent(
                requestCode,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }

    private fun getSettingsIntent(): PendingIntent {
        val requestCode = 1
        val intent = Intent(
            Intent.ACTION_VIEW,
            Deeplinks.SETTINGS_URL_LINKS.firstOrNull()?.uriPattern?.let { Uri.parse(it) },
            context.applicationContext,
            MainActivity::class.java
        )
        return PendingIntent.getActivity(
            context.applicationContext,
            requestCode,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * An index of 5 gives "rezept_des_tages_5".
     */
    override fun topicWithIndex(topicIndex: Int) = "${TOPIC}_${topicIndex}"

    override fun updateNotificationSubscription(isPushEnabled: Boolean, topicIndex: Int) {
        updateNotificationSubscription(
            isPushEnabled = isPushEnabled,
            topic = topicWithIndex(topicIndex)
        )
    }

    override fun updateNotificationSubscription(isPushEnabled: Boolean, topic: String) {
        // Enabled subscribes and disabled unsubscribes. The call is made on every invocation,
        // whatever the current state.
        if (isPushEnabled) {
            pushService.subscribeToTopic(topic)
        } else {
            pushService.unsubscribeFromTopic(topic)
        }
    }

    override fun showNotification(store: TypedStore<AppState, Any>, recipeBase: RecipeBase, bitmap: Bitmap?) {
        val applicationContext = context.applicationContext

        // build main notification
        val channel = NotificationChannel(
            CHANNEL_ID,
            CHANNEL_NAME,
            NotificationManager.IMPORTANCE_LOW

        ).apply {
            description =
                resourcesService.string(R.string.recipe_of_the_day_notification_description)
        }

        // Creating a channel whose ID already exists does not fail, so this runs for every
        // notification. LOW importance shows the notification without sound.
        notificationManager.createNotificationChannel(channel)

        val notification = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_tellero_logo)
            .setColor(ContextCompat.getColor(applicationContext, DsyR.color.primary))
            .setLargeIcon(bitmap)
            .setContentTitle(recipeBase.title)
            .setContentText(resourcesService.string(R.string.recipe_of_the_day_notification_text))
            .setContentIntent(getRecipeIntent(recipeBase.id))
            .setAutoCancel(true)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .addAction(
                DsyR.drawable.ic_heart,
                resourcesService.string(R.string.action_quicksave_notification),
                getQuicksaveIntent(recipeBase.id)
            )
            .apply {
                // The count is read before the dispatch below. With a count of 2 the settings
                // action is still added; with 3 it is not.
                if (selectRecipeOfTheDayNotificationCount(store.state) < 3L) {
                    addAction(
                        R.drawable.ic_settings_24dp,
                        resourcesService.string(R.string.action_settings_notification),
                        getSettingsIntent()
                    )
                }
            }

        // Because the ID is always 1, each new recipe notification replaces the previous one
        // instead of stacking.
        notificationManager.notify(1, notification.build())
        // Dispatched only after notify, so an exception above leaves the count unchanged.
        store.dispatch(RecipeOfTheDayIncreaseNotificationCount())
    }
}

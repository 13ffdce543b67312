package de.zendenia.tellero.app.redux.push

import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.campaign.OnActiveCampaignsChanged
import de.zendenia.tellero.app.redux.features.interfaces.IRecipeOfTheDayNotificationFeature
import de.zendenia.tellero.app.redux.recipeoftheday.notification.RecipeOfTheDayNotificationLoad
import de.zendenia.tellero.app.redux.settings.selectIsNotifyRecipeOfTheDay
import de.zendenia.tellero.app.redux.settings.selectRecipeOfTheDayTopicIndex
import org.obratra.TypedStore
import org.obratra.middleware

class PushMiddleware(
    private val recipeOfTheDayNotificationFeature: IRecipeOfTheDayNotificationFeature,
) {

    /**
     * This middleware listens for push data actions. If a push data action arrives
     * we want to react accordingly. For example to prevent notifications for outdated
     * recipe of the day.
     */
    val all =
        middleware<AppState> { store, next, action ->
            if (action is OnDataPush)
                checkPushTopic(store, action)
            // The action is always passed on, after any extra dispatch, so reducers still see
            // every push.
            next(action)
        }

    /**
     * Check the push topic and perform the respective steps.
     */
    private fun checkPushTopic(
        store: TypedStore<AppState, Any>,
        action: OnDataPush,
    ) {
        // Order matters: a sender containing "rezept_des_tages" is never checked for the campaigns
        // suffix. A null or unmatched sender is ignored.
        when {
            action.from == null -> {}
            action.from.contains("rezept_des_tages") ->
                checkAndShowOrUnsubscribeFromRecipeOfTheDayTopic(store, action.from)

            action.from.endsWith("active_campaigns_changed") -> store.dispatch(OnActiveCampaignsChanged())
        }
    }

    private fun checkAndShowOrUnsubscribeFromRecipeOfTheDayTopic(
        store: TypedStore<AppState, Any>,
        topicPath: String,
    ) {
        // Drops any prefix before the first "rezept_des_tages", e.g. "/topics/rezept_des_tages_3"
        // becomes "rezept_des_tages_3".
        val topic = "rezept_des_tages" + topicPath.substringAfter("rezept_des_tages")
        val topicIndex = store.state.selectRecipeOfTheDayTopicIndex()
        val savedTopic = recipeOfTheDayNotificationFeature.topicWithIndex(topicIndex)
        val isNotifyRecipeOfTheDay = store.state.selectIsNotifyRecipeOfTheDay()

        // Only a push for the saved topic, with the setting on, loads the notification. Any other
        // push unsubscribes from its topic.
        if (isNotifyRecipeOfTheDay && topic == savedTopic) {
            // Load the recipe of the day notification
            store.dispatch(RecipeOfTheDayNotificationLoad())
            return
        }

        // Notifications are off or the received push topic differs from the stored one. Unsubscribe from the received topic.
        recipeOfTheDayNotificationFeature.updateNotificationSubscription(false, topic)

        FirebaseCrashlytics.getInstance().log(
            "Rezept des Tages: Unsubscribe user from topic $topic (Saved topic is $topicIndex), " +
                "recipe of the day is active: $isNotifyRecipeOfTheDay",
        )
    }
}

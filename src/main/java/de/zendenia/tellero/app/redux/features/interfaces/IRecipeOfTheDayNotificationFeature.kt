/*
 * Shows a recipe notification with an optional bitmap and access to the store, and manages the
 * push topic subscription. A topic is given either directly or by index, and topicWithIndex maps
 * an index to its topic string.
 */
package de.zendenia.tellero.app.redux.features.interfaces

import android.graphics.Bitmap

import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.redux.app.AppState

import org.obratra.TypedStore

interface IRecipeOfTheDayNotificationFeature {

  fun showNotification(store: TypedStore<AppState, Any>, recipeBase: RecipeBase, bitmap: Bitmap?)

  fun updateNotificationSubscription(isPushEnabled: Boolean, topicIndex: Int)

  fun updateNotificationSubscription(isPushEnabled: Boolean, topic: String)

  fun topicWithIndex(topicIndex: Int): String


}

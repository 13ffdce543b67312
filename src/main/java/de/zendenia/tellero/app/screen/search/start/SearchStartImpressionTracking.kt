/*
 * Builds the impression-tracking events for the search start tab at a given index and emits them
 * once into the collector. The Recipes tab gets the PI event plus a popular-recipes list event.
 * The Ingredients tab gets one event chosen by the paywall type. Any other index emits null.
 */
package de.zendenia.tellero.app.screen.search.start

import de.tellero.foundation.util.collection.persistentListOfNotNull
import de.zendenia.tellero.app.redux.search.tracking.ingredient.IngredientSearchStartTracking
import de.zendenia.tellero.app.redux.search.tracking.recipe.SearchStartTracking
import de.zendenia.tellero.app.screen.search.IngredientSearchPayWallType
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<PersistentList<Any>?>.impressionTracking(
    index: Int,
    viewState: SearchStartViewState,
    ingredientsSearchWallType: IngredientSearchPayWallType?,
) {
    // Popular recipe results may be null, and then the ViewItemList entry is passed as null.
    val items = viewState.recipeSearchScreenInformation.popularRecipes.result
    val impressionTrackingItems = when (index) {
        SearchTab.Recipes.index -> {
            persistentListOfNotNull(
                SearchStartTracking.PI,
                items?.let { SearchStartTracking.PopularRecipes.ViewItemList(it) },
            )
        }
        SearchTab.Ingredients.index -> {
            when(ingredientsSearchWallType) {
                IngredientSearchPayWallType.PAYWALL -> persistentListOf(IngredientSearchStartTracking.PI(true))
                IngredientSearchPayWallType.ONBOARDING -> persistentListOf(IngredientSearchStartTracking.WelcomePI)
                // With no wall type the event is PI(false); only PAYWALL produces PI(true).
                null -> persistentListOf(IngredientSearchStartTracking.PI(false))
            }
        }
        else -> null
    }
    // Exactly one value is emitted per call, and it can be null, so collectors must accept null.
    emit(impressionTrackingItems)
}

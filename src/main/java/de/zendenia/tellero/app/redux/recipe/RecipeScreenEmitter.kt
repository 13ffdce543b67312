/*
 * Fetches the public recipe screen for the action's recipe id through the middleware's gateway,
 * maps it to RecipeScreenV4 and emits it once to the given collector.
 */
package de.zendenia.tellero.app.redux.recipe

import de.zendenia.tellero.app.model.recipe.map

import kotlinx.coroutines.flow.FlowCollector

import de.zendenia.tellero.app.model.recipe.RecipeScreenV4

internal suspend fun RecipeMiddleware.emitRecipeScreen(
    collector: FlowCollector<RecipeScreenV4>,
    action: RecipeLoad
)
{
    collector.emit(
        api.mobileGateway
            .getPublicRecipeScreenV4(action.recipeId)
            .map()
    )
}

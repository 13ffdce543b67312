/*
 * Searches with limit 1 and offset 0, then emits the first result that holds a recipe, mapped to
 * RecipeBase. It emits null when no result has one.
 */
package de.zendenia.tellero.app.redux.recipe

import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.model.recipe.map
import de.zendenia.tellero.app.model.search.Search
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<RecipeBase?>.loadRandomRecipe(middleware: RecipeMiddleware, search: Search) = emit(
        middleware.api.search.findRecipesWithAlgolia(limit = 1, offset = 0, params = search.asMap())
            .let { response -> response.results.firstNotNullOfOrNull { it.recipe } }
            ?.map())

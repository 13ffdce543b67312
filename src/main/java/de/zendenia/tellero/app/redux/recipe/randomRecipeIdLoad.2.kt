package de.zendenia.tellero.app.redux.recipe

import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.model.recipe.map
import de.zendenia.tellero.app.model.search.Search

import kotlinx.coroutines.flow.FlowCollector

suspend fun RecipeMiddleware.randomRecipeIdLoad(
    randomRecipeSearch: Search,
    flow: FlowCollector<RecipeBase?>,
) {
    val api = this.api.getSearch()

    // Only one hit is needed, so a single result is requested from offset 0.
    val resultPackage = api.findRecipesWithAlgolia(
        maxResults = 1,
        offset = 0,
        additionalParameter = randomRecipeSearch.asMap()
    )

    // Results without a recipe are skipped. If none remain, null is emitted.
    val apiRecipe = resultPackage.results.mapNotNull { it.recipe }.firstOrNull()
    val result = apiRecipe?.map()
    flow.emit(result)
}

/*
 * Keeps a per-recipe cache of private recipe screen results inside PrivateRecipesState and updates
 * it from private-recipe actions. Every reducer builds a new CacheMap from the current map, puts
 * one entry keyed by recipe id, and returns a state copy holding that map. Recipe loading replaces
 * the whole entry's async status. Ingredient recalculation and coach-mark dismissal only patch
 * entries that already loaded successfully. ClearState resets everything to a fresh
 * PrivateRecipesState.
 */
package de.zendenia.tellero.app.redux.cookbook.privaterecipes

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.cache.CacheMap
import de.zendenia.tellero.app.model.cookbook.privaterecipe.CookbookPrivateRecipeScreen
import de.zendenia.tellero.app.model.cookbook.privaterecipe.map
import de.zendenia.tellero.app.redux.cookbook.PrivateRecipesState

/**
 * Dispatches by action family; any other action returns the same state instance, so unrelated
 * actions leave private recipes untouched.
 */
fun cookbookPrivateRecipesReducer(state: PrivateRecipesState, action: Any): PrivateRecipesState {
    return when (action) {
        is CookbookPrivateRecipe.GetRecipe -> reducePrivateRecipeLoad(state, action)
        is CookbookPrivateRecipe.GetIngredients -> reducePrivateRecipeGetIngredients(state, action)
        is CookbookPrivateRecipe.CoachMark -> reducePrivateRecipePatch(state, action)
        is CookbookPrivateRecipe.ClearState -> PrivateRecipesState()
        else -> state
    }
}

private fun reducePrivateRecipeLoad(
    state: PrivateRecipesState,
    action: CookbookPrivateRecipe.GetRecipe
): PrivateRecipesState {
    // Load writes Loading over whatever was cached, so reloading a recipe id hides its earlier
    // screen until Success or Failure arrives.
    val result = when (action) {
        is CookbookPrivateRecipe.GetRecipe.Load -> AsyncResult.Loading<CookbookPrivateRecipeScreen>()
        is CookbookPrivateRecipe.GetRecipe.Success -> AsyncResult.Success(action.recipeScreen)
        is CookbookPrivateRecipe.GetRecipe.Failure -> AsyncResult.Failure<CookbookPrivateRecipeScreen>(action.throwable)
    }
    val screens = CacheMap(10, state.privateRecipeScreens).apply { put(action.recipeId, result) }
    return state.copy(privateRecipeScreens = screens)
}

private fun reducePrivateRecipeGetIngredients(
        state: PrivateRecipesState,
        action: CookbookPrivateRecipe.GetIngredients
): PrivateRecipesState {
    // Ingredient results only make sense on top of a loaded screen, so the entry is read before
    // anything is written.
    val screens = CacheMap(10, state.privateRecipeScreens)
    val screenResult = screens[action.recipeId]

    // A missing, loading or failed entry returns state unchanged, which silently drops the
    // ingredient progress update for that recipe.
    if (screenResult !is AsyncResult.Success) {
        return state
    }

    // In every branch the outer entry stays Success and only calculateIngredientsProgress changes,
    // so the screen keeps showing while the recalculation runs.
    return when (action) {
        is CookbookPrivateRecipe.GetIngredients.Load -> {
            val loadPrivateRecipeScreen = screenResult.result.copy(calculateIngredientsProgress = AsyncResult.Loading())
            screens[action.recipeId] = AsyncResult.Success(loadPrivateRecipeScreen)
            return state.copy(privateRecipeScreens = screens)
        }
        is CookbookPrivateRecipe.GetIngredients.Success -> {
            // For example, the action carries 4 servings and new groups; the recipe takes both,
            // each group converted with map(), and progress becomes Success(Unit).
            val recipe = screenResult.result.recipe
            val servings = action.servings
            val ingredients = action.ingredientGroups.map { it.map() }
            val updatedRecipe = recipe.copy(servings = servings, recipeIngredientGroups = ingredients)
            val successPrivateRecipeScreen =
                screenResult.result.copy(recipe = updatedRecipe, calculateIngredientsProgress = AsyncResult.Success(Unit))
            // Writes into a CacheMap built again from the state's map, not into screens, which was
            // only read in this branch.
            val successScreens = CacheMap(10, state.privateRecipeScreens).apply { put(action.recipeId, AsyncResult.Success(successPrivateRecipeScreen)) }
            return state.copy(privateRecipeScreens = successScreens)
        }
        is CookbookPrivateRecipe.GetIngredients.Failure -> {
            // A failed recalculation keeps the previous recipe and servings and records the
            // throwable only in the progress field.
            val failurePrivateRecipeScreen =
                screenResult.result.copy(calculateIngredientsProgress = AsyncResult.Failure(action.throwable))
            screens[action.recipeId] = AsyncResult.Success(failurePrivateRecipeScreen)
            return state.copy(privateRecipeScreens = screens)
        }
    }
}

private fun reducePrivateRecipePatch(
    state: PrivateRecipesState,
    action: CookbookPrivateRecipe.CoachMark,
): PrivateRecipesState {
    // Success stores the action's screen as is, whatever the entry held before.
    val result = when (action) {
        is CookbookPrivateRecipe.CoachMark.Success -> AsyncResult.Success(action.recipeScreen)
        is CookbookPrivateRecipe.CoachMark.Dismiss -> {
            val currentResult = state.privateRecipeScreens[action.recipeId]
            when {
                // Dismissing with no cached entry stores Init for that id rather than skipping the
                // write.
                currentResult == null -> AsyncResult.Init<CookbookPrivateRecipeScreen>()
                // Loading, failed or Init entries are written back unchanged, so the dismissal
                // timestamp is lost for them.
                currentResult !is AsyncResult.Success -> currentResult
                else -> {
                    // Stamps action.timestamp on the hint field matching the dismissed section,
                    // ingredients or instructions, leaving the other field as it was.
                    val screen = when (action) {
                        is CookbookPrivateRecipe.CoachMark.Dismiss.Ingredients -> currentResult.result.copy(
                            recipe = currentResult.result.recipe.copy(
                                dataMigrationIngredientsHintRemovedAt = action.timestamp
                            )
                        )
                        is CookbookPrivateRecipe.CoachMark.Dismiss.Instructions -> currentResult.result.copy(
                            recipe = currentResult.result.recipe.copy(
                                dataMigrationInstructionsHintRemovedAt = action.timestamp
                            )
                        )
                    }
                    AsyncResult.Success<CookbookPrivateRecipeScreen>(screen)
                }
            }
        }
    }
    val screens = CacheMap(10, state.privateRecipeScreens).apply { put(action.recipeId, result) }
    return state.copy(privateRecipeScreens = screens)
}

/*
 * Reducer for the recent-recipes list: an add moves the recipe to the front, a restore replaces
 * the list when it holds a value, a clear empties it, and any other action returns the state
 * unchanged.
 */
package de.zendenia.tellero.app.redux.rezept.recent_recipe

fun recentRecipeReducer(state: RecentRecipeState, action: Any): RecentRecipeState {
    var mutatedState = state

    when (action) {
        is RecentRecipesAdd -> {
            mutatedState = reduceRecentRecipes(mutatedState, action)
        }

        is RecentRecipesRestored -> {
            mutatedState = reduceRecentRecipesRestored(mutatedState, action)
        }

        is RecentRecipesClear -> {
            mutatedState = reduceRecentRecipesClear(mutatedState)
        }

    }

    return mutatedState
}


private fun reduceRecentRecipesClear(state: RecentRecipeState): RecentRecipeState {
    return state.copy(list = listOf())
}


private fun reduceRecentRecipesRestored(
        state: RecentRecipeState,
        action: RecentRecipesRestored
): RecentRecipeState {
    var mutatedState = state

    // When getOrNull gives null, the current list is kept.
    val recentRecipes = action.recentRecipe.getOrNull()
    recentRecipes?.let {
        mutatedState = mutatedState.copy(
                list = recentRecipes.list
        )
    }

    return mutatedState
}


/**
 * Example: the list [A, B, C] plus B gives [B, A, C]. Recipes are matched by id only, so the new B
 * object replaces the old one. The list has no length cap here.
 */
private fun reduceRecentRecipes(
        state: RecentRecipeState,
        action: RecentRecipesAdd
): RecentRecipeState {
    // newest recipe first, without duplicates
    val list = state.list
            .filter { it.id != action.recipeBase.id }
            .toMutableList()
            .apply {
                this.add(0, action.recipeBase)
            }
    return state.copy(list = list)
}

/*
 * Reduces recent-recipe actions by copying only the persisted part of RecentRecipeState, and
 * returns the same state object for any other action.
 */
package de.zendenia.tellero.app.redux.recipe.recentrecipe

import de.zendenia.tellero.app.redux.user.UserLoggedOut

fun recentRecipeReducer(state: RecentRecipeState, action: Any) = when (action) {
    is RecentRecipesAdd -> reduceRecentRecipes(state, action)
    is RecentRecipesRestored -> reduceRecentRecipesRestored(state, action)
    is RecentRecipesClear -> reduceRecentRecipesClear(state)
    is UserLoggedOut -> reduceRecentPrivateRecipes(state)
    else -> state
}

/**
 * On logout, keeps only entries whose isPrivateRecipe is false. The filtered list is passed by
 * position as the first parameter of PersistedState's copy.
 */
fun reduceRecentPrivateRecipes(state: RecentRecipeState): RecentRecipeState {
    return state.copy(persistedState = state.persistedState.copy(
        state.persistedState.list
            .filter { !it.isPrivateRecipe }
    ))
}

private fun reduceRecentRecipesClear(state: RecentRecipeState): RecentRecipeState {
    return state.copy(persistedState = state.persistedState.copy(list = emptyList()))
}

private fun reduceRecentRecipesRestored(state: RecentRecipeState, action: RecentRecipesRestored): RecentRecipeState {
    // Replaces the whole persisted state, including any entries added before the restore arrived.
    return state.copy(persistedState = action.recentRecipe)
}

private fun reduceRecentRecipes(state: RecentRecipeState, action: RecentRecipesAdd): RecentRecipeState {
    return state.copy(
        persistedState = state.persistedState.copy(
            list = state.persistedState.list
                .filter { it.id != action.recipeBase.id }
                .toMutableList()
                .apply {
                    // The newest recipe goes first, so the list runs from most to least recent.
                    add(0, action.recipeBase)
                }
                .take(50)
        )
    )
}

package de.zendenia.tellero.app.redux.recipe.recentrecipe

import de.tellero.foundation.redux.CkAction

/**
 * Restores the list of recently added recipes.
 *
 * @property [recentRecipe] The recently added recipes that was persisted.
 */
data class RecentRecipesRestored(
    val recentRecipe: RecentRecipeState.PersistedState
) : CkAction
